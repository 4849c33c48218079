/*
 * Exposes the localized login detail text as a single no-argument composable lambda held in the
 * companion object.
 */
package ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

internal class LoginDetailLabel {
    companion object {
        val instance: @Composable () -> Unit = {
            Text(stringResource(MR.strings.loginDetailLabel))
        }
    }
}
