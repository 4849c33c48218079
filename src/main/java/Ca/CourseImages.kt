/*
 * Placeholder art for the app's default course images, whose names stay hidden: each image is a
 * painter of one solid colour of its own.
 */
package Ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Ten opaque colours (alpha FF), none repeated, so no two images share a colour.
 */
enum class a(val color: Color) {
    t(Color(0xFF4E79A7)), r(Color(0xFFF28E2B)), s(Color(0xFFE15759)), u(Color(0xFF76B7B2)), v(Color(0xFF59A14F)),
    A(Color(0xFFEDC948)), B(Color(0xFFB07AA1)), C(Color(0xFFFF9DA7)), D(Color(0xFF9C755F)), E(Color(0xFFBAB0AC)),
}

object b {
    /** The painter of [image]: its colour, filling whatever it is drawn in. */
    @Composable
    @JvmStatic
    fun a(image: Ca.a): Painter = remember(image) { ColorPainter(image.color) }
}
