/*
 * Draws one Material icon whose vector comes from a.a applied to Icons.Filled, with a null
 * description that marks it decorative.
 */
package ui.persondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.a

internal object PersonDetailIconLambda7 {
    @Composable
    fun Content() {
        Icon(a.a(Icons.Filled), contentDescription = null)
    }
}
