/*
 * Composable label with the localized shuffle text, written as a RowScope extension operator so
 * that callers need a row scope receiver.
 */
package jallevo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal object OutlinedButtonLabel {

    @Composable
    operator fun RowScope.invoke() {
        Text(text = stringResource(MR.strings.shuffle))
    }
}
