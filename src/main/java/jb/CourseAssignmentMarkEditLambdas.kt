/*
 * Holds two composable lambdas that each show a localized text label for a mark entry.
 */
package jb

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import resources.Res

object CourseAssignmentMarkEditLambdas {
    val labelText: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.mark)
        )
    }

    /**
     * Adds an asterisk after the localized field label text.
     */
    val markLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.markFieldLabel) + "*"
        )
    }
}
