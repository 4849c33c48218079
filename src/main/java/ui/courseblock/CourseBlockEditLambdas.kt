/*
 * Holds fixed composable slot contents for a course block editing form: field labels, unit and
 * percent suffixes, and two icons. Each lambda resolves its text through moko's stringResource
 * while composing, so the label follows the current locale.
 */
package ui.courseblock

import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import resources.SharedStrings

/**
 * Object properties are initialised once, so callers get the same lambda instance on every
 * recomposition.
 */
internal object CourseBlockEditLambdas {
    val lambda1: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.course_block_copy_as_template_title)) }

    val lambda2: @Composable () -> Unit =
        @Composable {
            // The null content description leaves this icon unannounced by screen readers.
            Icon(N.c.a(Icons.Outlined), null)
        }

    val lambda3: @Composable () -> Unit =
        @Composable {
            // This icon gets a localized description, so screen readers can announce it.
            Icon(M.K_2.a(Icons.Default), stringResource(SharedStrings.clear))
        }

    /**
     * The asterisk is added in code after the localized text, so it appears the same way in every
     * locale.
     */
    val lambda4: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.name) + "*") }

    val lambda5: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.text_field_label)) }

    val lambda6: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.supporting_label)) }

    val lambda7: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.unit_label)) }

    /**
     * The 16.dp end padding keeps the unit text off the trailing edge of the field.
     */
    val lambda8: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.unit_label), Modifier.padding(end = 16.dp)) }

    val lambda9: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.selector_label)) }

    val lambda10: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.unit_label), Modifier.padding(end = 16.dp)) }

    val lambda11: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.course_block_attendance_mark)) }

    val lambda12: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.supporting_label)) }

    val lambda13: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.secondary_label)) }

    val lambda14: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.supporting_label)) }

    val lambda15: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.percentage_label)) }

    /**
     * This percent sign is a literal, not a string resource, and uses the same end padding as the
     * unit suffixes.
     */
    val lambda16: @Composable () -> Unit =
        @Composable { Text("%", Modifier.padding(end = 16.dp)) }

    val lambda17: @Composable () -> Unit =
        @Composable { Text(stringResource(SharedStrings.last_field_label)) }
}
