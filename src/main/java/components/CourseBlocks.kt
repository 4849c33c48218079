package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import util.defaultItemPadding

/** The header row of a list of course blocks, holding [actionSlot]. */
@Composable
fun CourseBlockHeader(actionSlot: @Composable () -> Unit) {
    // Only actionSlot is laid out, across the full width with the shared item padding.
    Row(Modifier.fillMaxWidth().defaultItemPadding()) { actionSlot() }
}

/** Shown while course blocks load. */
@Composable
fun CourseBlockLoading() {
    // No progress value is passed, so the indicator is indeterminate and keeps animating while
    // shown.
    LinearProgressIndicator(Modifier.fillMaxWidth().defaultItemPadding())
}
