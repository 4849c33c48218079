/*
 * Provides one shared icon lambda for a pending enrolment item, created once in a singleton
 * object.
 */
package clazzlist

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import core.MR
import dev.icerock.moko.resources.compose.stringResource

object PendingEnrolmentItemLambdas {

    /**
     * This icon sets a localized content description, so screen readers announce it.
     */
    val pendingEnrolmentSlot: @Composable () -> Unit = {
        Icon(
            // Filled icon vector
            imageVector = M.u_2.a(Icons.Default),
            contentDescription = stringResource(MR.strings.pending_enrolment_request),
        )
    }

}
