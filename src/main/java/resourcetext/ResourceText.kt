package resourcetext

import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource

/**
 * Works only inside composition. di.Strings gives the same text outside it.
 */
object ResourceText {
    /** The text of [resource] in the current locale. */
    @Composable
    fun stringOf(resource: StringResource): String = stringResource(resource)
}
