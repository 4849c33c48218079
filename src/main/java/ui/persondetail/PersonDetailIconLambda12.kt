/*
 * Draws one Material icon whose vector comes from L_2.a applied to Icons.Filled, with a null
 * description that marks it decorative.
 */
package ui.persondetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.L_2

internal object PersonDetailIconLambda12 {
    @Composable
    fun Content() {
        Icon(L_2.a(Icons.Filled), contentDescription = null)
    }
}
