/*
 * Robolectric tests for rich-text spans. They cover ColorSpan's colour, read from a style
 * attribute or given directly, and the quote spans createQuoteStyle makes for each
 * AlignmentRendering. The last test lays out quoted text and records what a fake canvas draws. It
 * checks the indent, the two filled rectangles, and that the caller's paint colour and style come
 * back unchanged.
 */
package app.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import block.BlockStyles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textformat.AlignmentRendering
import textformat.TextAttributes

@RunWith(RobolectricTestRunner::class)
class SpansTest {
    /**
     * Starts from a known colour, so a span that leaves the paint alone still reads 0x11223344.
     */
    private fun paintAfter(span: ColorSpan) = TextPaint().apply { color = 0x11223344; span.updateDrawState(this) }.color

    @Test
    fun colourFromStyleAttribute() {
        // The colour is found among other declarations and under a mixed-case 'Color' key.
        val span = ColorSpan(TextAttributes(mapOf("style" to "font-weight: bold; Color: #336699")))
        assertEquals("#336699", span.toHexString())
        // The six-digit colour is applied fully opaque, with 0xFF in the alpha byte.
        assertEquals(0xFF336699.toInt(), paintAfter(span))
        assertEquals("mark", span.tag)
    }

    @Test
    fun blankOrInvalidColourLeavesPaintAlone() {
        // null, blank and unparsable colours each report black as hex and leave the paint
        // untouched; a named colour such as red is understood.
        for (colour in listOf(null, " ", "not-a-colour")) {
            val span = ColorSpan(TextAttributes(), colour)
            assertEquals("#000000", span.toHexString())
            assertEquals(0x11223344, paintAfter(span))
        }
        assertEquals("#FF0000", ColorSpan(TextAttributes(), "red").toHexString())
    }

    @Test
    fun quoteStylePerAlignmentRendering() {
        val style = BlockStyles.QuoteStyle(1, 2, 3, 0.5f, 4, 5, 6, 7)
        // SPAN_LEVEL gives an AlignedQuoteSpan, which uses ALIGN_NORMAL unless another alignment
        // is passed.
        val spanLevel = createQuoteStyle(2, alignmentRendering = AlignmentRendering.SPAN_LEVEL, quoteStyle = style)
        assertEquals(Layout.Alignment.ALIGN_NORMAL, (spanLevel as AlignedQuoteSpan).getAlignment())
        assertEquals(Layout.Alignment.ALIGN_CENTER, AlignedQuoteSpan(0, TextAttributes(), style, Layout.Alignment.ALIGN_CENTER).getAlignment())
        assertEquals(style, spanLevel.quoteStyle)
        assertEquals(2, spanLevel.index)
        // VIEW_LEVEL gives a quote span that is not aligned, and with no quoteStyle argument its
        // style is all zeros.
        val viewLevel = createQuoteStyle(1, alignmentRendering = AlignmentRendering.VIEW_LEVEL)
        assertFalse(viewLevel is AlignedQuoteSpan)
        assertEquals(BlockStyles.QuoteStyle(0, 0, 0, 0f, 0, 0, 0, 0), viewLevel.quoteStyle)
    }

    /** Records each rectangle drawn, with the paint's colour and style at the time. */
    private class RecordingCanvas : Canvas() {
        val rects = mutableListOf<List<Any>>()

        /**
         * Fixes the clip to a 1000 by 1000 square for any drawing code that asks for it.
         */
        override fun getClipBounds(bounds: Rect): Boolean = true.also { bounds.set(0, 0, 1000, 1000) }

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            // Keeps only left, right, colour and style; top and bottom are not recorded.
            rects += listOf(left, right, paint.color, paint.style)
        }
    }

    @Test
    fun quoteDrawnFromItsStyle() {
        val quote = BlockStyles.QuoteStyle(0xFF102030.toInt(), 0xFF405060.toInt(), 0, 0.3f, 8, 6, 4, 0)
        val text = SpannableString("quoted line\nplain line")
        // The span covers the first 12 characters, 'quoted line\n', so only the first paragraph is
        // quoted; it is indented 18 pixels and the second paragraph is not.
        text.setSpan(createQuoteStyle(1, alignmentRendering = AlignmentRendering.VIEW_LEVEL, quoteStyle = quote), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val paint = TextPaint().apply { color = 0x11223344; style = Paint.Style.STROKE }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 500).build()
        assertEquals(18, layout.getParagraphLeft(0))
        assertEquals(0, layout.getParagraphLeft(1))
        val canvas = RecordingCanvas()
        layout.draw(canvas)
        // Alpha 0.3 * 255 truncates to 76 (0x4C) in the top byte over RGB 0x102030, giving
        // 0x4C102030.
        val background = (0.3f * 255).toInt() shl 24 or 0x102030
        assertTrue(canvas.rects.toString(), listOf(8f, 12f, 0xFF405060.toInt(), Paint.Style.FILL) in canvas.rects)
        // The background spans the full 500-pixel layout width.
        assertTrue(canvas.rects.toString(), listOf(0f, 500f, background, Paint.Style.FILL) in canvas.rects)
        // Exactly two rectangles, so the plain line draws none.
        assertEquals(2, canvas.rects.size)
        // Drawing the quote must restore the paint's colour and STROKE style.
        assertEquals(0x11223344, paint.color)
        assertEquals(Paint.Style.STROKE, paint.style)
    }
}
