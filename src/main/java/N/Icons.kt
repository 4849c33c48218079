/*
 * Placeholder art for the app's own icons, whose getters keep their hidden names: each gives one
 * solid shape of its own (see M.placeholderIcon).
 */
package N

import M.placeholderIcon
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    /**
     * Indexes 28..30 use the last digits of KIND_OF_INDEX; an index past 30 would throw.
     */
    private val icon = placeholderIcon("N.a", 28)

    @JvmStatic
    fun a(set: Icons.Outlined): ImageVector = icon
}

object c {
    private val icon = placeholderIcon("N.c", 29)

    @JvmStatic
    fun a(set: Icons.Outlined): ImageVector = icon
}

object g_2 {
    private val icon = placeholderIcon("N.g_2", 30)

    @JvmStatic
    fun a(set: Icons.Outlined): ImageVector = icon
}
