/*
 * Provides the localized login button text as a RowScope lambda that fits a button's content slot.
 * The lambda delegates to renderButtonLabel, which can also be called directly.
 */
package ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal class LoginButtonLabel {
    companion object {
        val instance: @Composable RowScope.() -> Unit = {
            renderButtonLabel()
        }

        @Composable
        fun renderButtonLabel() {
            Text(stringResource(MR.strings.loginButtonLabel))
        }
    }
}
