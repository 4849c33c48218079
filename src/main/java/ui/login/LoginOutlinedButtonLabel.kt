/*
 * Supplies the outlined login button's localized text as a RowScope lambda for a button content
 * slot. The lambda delegates to renderOutlinedButtonLabel, which any composable can call directly.
 */
package ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal class LoginOutlinedButtonLabel {
    companion object {
        val instance: @Composable RowScope.() -> Unit = {
            renderOutlinedButtonLabel()
        }

        @Composable
        fun renderOutlinedButtonLabel() {
            Text(stringResource(MR.strings.loginOutlinedButtonLabel))
        }
    }
}
