package ui.persondetail

import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import resources.MR

internal object PersonDetailTextLambda13 {
    @Composable
    fun Content() {
        // Label text comes from the shared MR string resources through stringResource.
        Text(stringResource(MR.strings.seventhLabel()))
    }
}
