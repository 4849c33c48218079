/*
 * Draws one Material icon whose vector comes from l.a applied to Icons.Filled, with a null
 * description that marks it decorative.
 */
package ui.persondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.l

internal object PersonDetailIconLambda5 {
    @Composable
    fun Content() {
        Icon(l.a(Icons.Filled), contentDescription = null)
    }
}
