/*
 * Keeps Compose content lambdas as values on one object, so each lambda is created once and every
 * caller receives the same instance. Label text is looked up through stringResource from Strings,
 * which resolves to the current locale each time the lambda composes. The icon and divider lambdas
 * take no strings.
 */
package ui.manageaccount.singletons

import M.A0_2
import M.q0
import resources.Strings
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource

/**
 * Contains @Composable lambdas.
 */
object ManageAccountSingletons {
    val text1Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.topLabel))
    }

    /**
     * Passes null as the content description, so screen readers skip this icon; icon7Lambda draws
     * the same icon.
     */
    val icon10Lambda: @Composable () -> Unit = {
        Icon(A0_2.a(Icons.Default), null)
    }

    /**
     * With maxLines set to 1 and no overflow given, longer labels are clipped at the end of the
     * first line.
     */
    val text11Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.singleLineLabel), maxLines = 1)
    }

    /**
     * A null content description leaves this icon without a spoken label for accessibility
     * services.
     */
    val icon12Lambda: @Composable () -> Unit = {
        Icon(q0.a(Icons.Default), null)
    }

    /**
     * The LazyItemScope receiver means it can run only as lazy list item content.
     */
    val divider13Lambda: @Composable (LazyItemScope.() -> Unit) = {
        Divider(thickness = 1.dp)
    }

    val text2Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.secondaryLabel))
    }

    val text3Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.listItemHeadline))
    }

    /**
     * Reuses text3Lambda for the headline, so that label text changes here too.
     */
    val item4Lambda: @Composable (LazyItemScope.() -> Unit) = {
        ListItem(headlineContent = text3Lambda)
    }

    val text5Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.iconRowLabel))
    }

    val text6Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.iconRowDetailLabel))
    }

    val icon7Lambda: @Composable () -> Unit = {
        Icon(A0_2.a(Icons.Default), null)
    }

    /**
     * The RowScope receiver fits button content slots, but this lambda draws only a text label.
     */
    val button8Lambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Strings.outlinedButtonLabel))
    }

    val text9Lambda: @Composable () -> Unit = {
        Text(stringResource(Strings.lowerSectionLabel))
    }
}
