/*
 * Exposes the localized login label as a composable lambda that delegates to renderLabel, so the
 * same text can also be emitted directly.
 */
package ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal class LoginLabel{
    companion object{
        val instance: @Composable () -> Unit = {
            renderLabel()
        }

        @Composable
        fun renderLabel() {
            Text(stringResource(MR.strings.loginLabel))
        }
    }
}
