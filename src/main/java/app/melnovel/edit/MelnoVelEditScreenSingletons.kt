/*
 * Holds fixed composable lambdas for edit-screen labels, each drawing a Text whose string is
 * looked up through ResourceText.stringOf from AppResources.strings. Because they are vals of an
 * object, each lambda is built once, and every access returns that same instance.
 */
package app.melnovel.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import appres.AppResources
import resourcetext.ResourceText

object MelnoVelEditScreenSingletons {

    // Label of a required field, marked with a trailing asterisk
    val requiredMarkerText: @Composable () -> Unit = {
        Text(ResourceText.stringOf(AppResources.strings.requiredFieldLabel()) + "*")
    }

    val titleText: @Composable () -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.titleLabel()),
        )
    }

    val courseLabelText: @Composable () -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.courseLabel()),
        )
    }

    val submitLabelText: @Composable () -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.submitLabel()),
        )
    }

    val deadlineLabelText: @Composable () -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.deadlineLabel()),
        )
    }

    /**
     * The RowScope receiver lets this lambda fill slots that take row content. The string is
     * looked up each time the lambda runs, not stored.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = ResourceText.stringOf(AppResources.strings.outlinedButtonLabel()),
        )
    }

    val cancelLabelText: @Composable () -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.cancelLabel()),
        )
    }

    /**
     * Draws the same label as outlinedButtonContent, with the text passed by position.
     */
    val outlinedButtonBlock: @Composable RowScope.() -> Unit = {
        Text(
            ResourceText.stringOf(AppResources.strings.outlinedButtonLabel()),
        )
    }
}
