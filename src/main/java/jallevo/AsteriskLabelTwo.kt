/*
 * Composable label that shows the localized number-of-groups string with an asterisk appended, and
 * is called like a function.
 */
package jallevo

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal object AsteriskLabelTwo {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(MR.strings.number_of_groups) + "*")
    }
}
