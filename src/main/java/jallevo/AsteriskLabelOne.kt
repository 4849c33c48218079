/*
 * Composable label that shows the localized title string with an asterisk appended, and is called
 * like a function.
 */
package jallevo

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal object AsteriskLabelOne {
    @Composable
    internal operator fun invoke() {
        Text(text = stringResource(MR.strings.title) + "*")
    }
}
