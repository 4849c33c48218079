package ui.persondetail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import Dc.b
import resources.MR

internal object PersonDetailTextLambda4 {
    @Composable
    fun Content() {
        // Label text comes from the shared MR string resources through b.a.
        Text(b.a(MR.strings.thirdLabel()))
    }
}
