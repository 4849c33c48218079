/*
 * Placeholder art for the app's own icons, whose getters keep their hidden names: each gives one
 * solid shape of its own (a kind of outline with its own number of points, in its own colour).
 */
package M

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The outline of each kind of placeholder, as the radii of the corners of one of its points:
 * polygon, star, spiky star, gear, cross, notched disc, saw blade and badge.
 */
private val kinds = listOf(
    listOf(1f), listOf(1f, .4f), listOf(1f, .15f), listOf(1f, 1f, .6f, .6f),
    listOf(1f, 1f, .25f), listOf(1f, 1f, 1f, 1f, 1f, .6f), listOf(1f, .85f, .7f, .55f), listOf(1f, .8f, 1f, .8f, 1f, .8f),
)

/**
 * Which kind each placeholder [index] draws, so that the icons shown on one screen are of
 * different kinds; its 3 to 6 points go up by one every eight indexes.
 */
private const val KIND_OF_INDEX = "3150247612345670102345672370456"

/** Placeholder icon [index]: one solid shape of its kind and number of points, in one dark colour. */
fun placeholderIcon(name: String, index: Int): ImageVector {
    // KIND_OF_INDEX has 31 digits, so index must be 0..30 or this throws; each digit 0..7 picks
    // one of kinds.
    val radii = kinds[KIND_OF_INDEX[index].digitToInt()]
    // Index 0 gives digit 3, the gear with four radii, and 3 points, so 12 corners; index 25 gives
    // 6 points of the same kind, so 24 corners.
    val corners = (3 + index / 8) * radii.size
    return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        // Hue steps 47 degrees per index, wrapping at 360: index 1 is 47, index 8 is 16; low value
        // keeps every colour dark.
        path(fill = SolidColor(Color.hsv(index * 47 % 360f, 0.8f, 0.45f))) {
            for (i in 0 until corners) {
                // Radius 11 in a 24-unit viewport centred at 12 leaves a 1-unit margin; radii
                // never exceed 1, so no corner leaves the box.
                val r = 11f * radii[i % radii.size]
                // Minus a quarter turn puts the first corner straight above the centre; with y
                // growing downward, the corners run clockwise.
                val angle = 2 * PI * i / corners - PI / 2
                val x = 12f + r * cos(angle).toFloat()
                val y = 12f + r * sin(angle).toFloat()
                // The first corner starts the outline; every later one extends it.
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            // Joins the last corner back to the first, so the fill has no gap.
            close()
        }
    }.build()
}

object P {
    /**
     * Indexes 0..24 go to this file's objects in order; each icon is built once, when its object
     * is first used.
     */
    private val icon = placeholderIcon("M.P", 0)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object c {
    private val icon = placeholderIcon("M.c", 1)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object c0 {
    private val icon = placeholderIcon("M.c0", 2)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object F_2 {
    private val icon = placeholderIcon("M.F_2", 3)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object G {
    private val icon = placeholderIcon("M.G", 4)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object M0_2 {
    private val icon = placeholderIcon("M.M0_2", 5)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object d_2 {
    private val icon = placeholderIcon("M.d_2", 6)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object A0_2 {
    private val icon = placeholderIcon("M.A0_2", 7)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object q0 {
    private val icon = placeholderIcon("M.q0", 8)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object u0_2 {
    private val icon = placeholderIcon("M.u0_2", 9)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object L_2 {
    private val icon = placeholderIcon("M.L_2", 10)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object l0_2 {
    private val icon = placeholderIcon("M.l0_2", 11)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object b0_2 {
    private val icon = placeholderIcon("M.b0_2", 12)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object A {
    private val icon = placeholderIcon("M.A", 13)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object l {
    private val icon = placeholderIcon("M.l", 14)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object a {
    private val icon = placeholderIcon("M.a", 15)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object n0_2 {
    private val icon = placeholderIcon("M.n0_2", 16)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object C {
    private val icon = placeholderIcon("M.C", 17)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object D0_2 {
    private val icon = placeholderIcon("M.D0_2", 18)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object K_2 {
    private val icon = placeholderIcon("M.K_2", 19)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object W {
    private val icon = placeholderIcon("M.W", 20)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object X {
    private val icon = placeholderIcon("M.X", 21)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object o0_2 {
    private val icon = placeholderIcon("M.o0_2", 22)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object u_2 {
    private val icon = placeholderIcon("M.u_2", 23)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}

object v_2 {
    private val icon = placeholderIcon("M.v_2", 24)

    @JvmStatic
    fun a(set: Icons.Filled): ImageVector = icon
}
