package ui.persondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.b0_2

internal object PersonDetailIconLambda15 {
    @Composable
    fun Content() {
        // Takes Icons.Default rather than Icons.Filled; null description marks it decorative.
        Icon(b0_2.a(Icons.Default), contentDescription = null)
    }
}
