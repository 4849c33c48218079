package ui.persondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.A

internal object PersonDetailIconLambda2 {
    @Composable
    fun Content() {
        // Takes Icons.Default rather than Icons.Filled; null description marks it decorative.
        Icon(A.a(Icons.Default), contentDescription = null)
    }
}
