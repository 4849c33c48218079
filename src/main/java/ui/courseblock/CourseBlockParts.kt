package ui.courseblock

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import util.defaultItemPadding

/** A course block's text, in the body style with item padding. */
@Composable
fun CourseBlockText(content: @Composable () -> Unit) {
    // bodyLarge becomes the default for Text inside content. A style set explicitly there still
    // wins.
    Box(Modifier.defaultItemPadding()) { ProvideTextStyle(MaterialTheme.typography.bodyLarge, content) }
}

/** The header of a section of the screen. */
@Composable
fun SectionHeader(text: String) {
    // Same padding as course block text, so headers line up with it.
    Text(text, Modifier.defaultItemPadding(), style = MaterialTheme.typography.titleMedium)
}
