/*
 * Holds a fixed set of composable lambdas as vals on a singleton object, so each is created once
 * and the same instance can be passed wherever a slot such as a label, icon or list header is
 * expected. Most render one localized string through stringResource, looked up each time they
 * compose so the text follows the current locale. The icon lambdas build an Icon from the vector
 * returned by calling a on a member of M or K with an Icons set. The header lambdas carry
 * list-scope receivers so they fit lazy-list and reorderable-item slots. No lambda holds state or
 * depends on another, so they can be used in any order.
 */
package ui.clazz.edit

import sh.calvin.reorderable.ReorderableCollectionItemScope
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import resources.StringResourceKey
import ui.courseblock.SectionHeader

/**
 * Every property is a read-only val, set when the object is first accessed.
 */
object ClazzEditComposables {

    val textLambda1: @Composable () -> Unit = { Text(stringResource(StringResourceKey.LEVEL)) }

    val textLambda2: @Composable () -> Unit = { Text(stringResource(StringResourceKey.COURSE)) }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    val iconLambda3: @Composable () -> Unit = { Icon(M.W.a(Icons.Default), null) }

    val textLambda4: @Composable () -> Unit = { Text(stringResource(StringResourceKey.CREATING_CAPACITY)) }

    val textLambda5: @Composable () -> Unit = { Text(stringResource(StringResourceKey.CLASS_FILTERS)) }

    val iconLambda6: @Composable () -> Unit = { Icon(K.a.a(Icons.AutoMirrored.Filled), null) }

    val textLambda7: @Composable () -> Unit = { Text(stringResource(StringResourceKey.WEEKLY_HOURS)) }

    val textLambda8: @Composable () -> Unit = { Text(stringResource(StringResourceKey.NOTES)) }

    val iconLambda9: @Composable () -> Unit = { Icon(M.v_2.a(Icons.Default), null) }

    val textLambda10: @Composable () -> Unit = { Text(stringResource(StringResourceKey.ATTENDANCE)) }

    val textLambda11: @Composable () -> Unit = { Text(stringResource(StringResourceKey.REEL)) }

    val iconLambda12: @Composable () -> Unit = { Icon(K.b.a(Icons.AutoMirrored.Filled), null) }

    val textLambda13: @Composable () -> Unit = { Text(stringResource(StringResourceKey.TUNE)) }

    val textLambda14: @Composable () -> Unit = { Text(stringResource(StringResourceKey.COLOR)) }

    val iconLambda15: @Composable () -> Unit = { Icon(M.X.a(Icons.Default), null) }

    /**
     * The Boolean parameter on the ReorderableCollectionItemScope receiver is ignored; the header renders the same whichever
     * value is passed.
     */
    val reorderableItemLambda16: @Composable ReorderableCollectionItemScope.(Boolean) -> Unit =
        @Composable {
            SectionHeader(stringResource(StringResourceKey.CLASS_STATISTICS))
        }

    val textLambda17: @Composable () -> Unit = { Text(stringResource(StringResourceKey.CIRCUIT)) }

    val iconLambda18: @Composable () -> Unit = { Icon(M.c.a(Icons.Filled), null) }

    /**
     * The LazyItemScope receiver lets this lambda be passed straight as a lazy list item's
     * content; the body uses nothing from that scope.
     */
    val itemLambda19: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(StringResourceKey.CLASS_PARTIAL_FEEDBACKS))
    }

    val textLambda20: @Composable () -> Unit = { Text(stringResource(StringResourceKey.CLASS)) }

    /**
     * This lambda draws the same M.c.a(Icons.Filled) vector as iconLambda18, but passes an empty
     * string rather than null as its description.
     */
    val iconLambda21: @Composable () -> Unit = { Icon(M.c.a(Icons.Filled), "") }

    /**
     * Only a height is set, so the Spacer adds a 24 dp vertical gap and takes no width.
     */
    val spacerLambda22: @Composable () -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * This icon gets a localized description, so accessibility services read out the FEEDBACK
     * string.
     */
    val iconLambda23: @Composable () -> Unit = {
        Icon(M.C.a(Icons.Filled), stringResource(StringResourceKey.FEEDBACK))
    }

    val itemLambda24: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(StringResourceKey.CLASS_PROOFS))
    }

    val textLambda25: @Composable () -> Unit = { Text(stringResource(StringResourceKey.LATOUT)) }

    val textLambda26: @Composable () -> Unit = { Text(stringResource(StringResourceKey.EVALUATION)) }

    /**
     * The asterisk is appended after the lookup, so it shows in every locale; a YEAR string of
     * "Year" renders as "Year*".
     */
    val textLambda27: @Composable () -> Unit = { Text(stringResource(StringResourceKey.YEAR) + "*") }

    val textLambda28: @Composable () -> Unit = { Text(stringResource(StringResourceKey.EFFIENCY) + "*") }

    val textLambda29: @Composable () -> Unit = { Text(stringResource(StringResourceKey.TRAITS)) }

    /**
     * The description uses its own key, separate from the TRAITS label in textLambda29.
     */
    val iconLambda30: @Composable () -> Unit = {
        Icon(M.o0_2.a(Icons.Default), stringResource(StringResourceKey.TRAITS_ICON_DESCRIPTION))
    }

    val textLambda31: @Composable () -> Unit = { Text(stringResource(StringResourceKey.AVERAGE)) }

    val textLambda32: @Composable () -> Unit = { Text(stringResource(StringResourceKey.MODO_ADD_CLASS)) }

    val textLambda33: @Composable () -> Unit = { Text(stringResource(StringResourceKey.ADDITION)) }

    val textLambda34: @Composable () -> Unit = { Text(stringResource(StringResourceKey.PARTNERS)) }

    /**
     * This uses the same FEEDBACK key as iconLambda23's description, so the label and the icon's
     * spoken text match.
     */
    val textLambda35: @Composable () -> Unit = { Text(stringResource(StringResourceKey.FEEDBACK)) }

}
