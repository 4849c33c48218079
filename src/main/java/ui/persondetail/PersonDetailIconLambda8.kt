/*
 * Draws one Material icon whose vector comes from n0_2.a applied to Icons.Filled. Unlike a
 * decorative icon, it is labelled for accessibility with the localized iconContentDescription
 * string, read from the MR resources through stringResource.
 */
package ui.persondetail

import androidx.compose.material.icons.Icons
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.n0_2
import resources.MR

internal object PersonDetailIconLambda8 {
    @Composable
    fun Content() {
        Icon(n0_2.a(Icons.Filled), contentDescription = stringResource(MR.strings.iconContentDescription()))
    }
}
