/*
 * Placeholder art for the app's own icons, whose getters keep their hidden names: each gives one
 * solid shape of its own (see M.placeholderIcon).
 */
package K

import M.placeholderIcon
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    /**
     * Indexes 25..27 follow the 0..24 used in package M, so each icon keeps its own kind and
     * colour.
     */
    private val icon = placeholderIcon("K.a", 25)

    @JvmStatic
    fun a(set: Icons.AutoMirrored.Filled): ImageVector = icon
}

object b {
    private val icon = placeholderIcon("K.b", 26)

    @JvmStatic
    fun a(set: Icons.AutoMirrored.Filled): ImageVector = icon
}

object f_2 {
    private val icon = placeholderIcon("K.f_2", 27)

    @JvmStatic
    fun a(set: Icons.AutoMirrored.Filled): ImageVector = icon
}
