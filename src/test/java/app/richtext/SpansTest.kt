package app.richtext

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
    private fun paintAfter(span: ColorSpan) = TextPaint().apply { color = 0x11223344; span.updateDrawState(this) }.color

    @Test
    fun colourFromStyleAttribute() {
        val span = ColorSpan(TextAttributes(mapOf("style" to "font-weight: bold; Color: #336699")))
        assertEquals("#336699", span.toHexString())
        assertEquals(0xFF336699.toInt(), paintAfter(span))
        assertEquals("mark", span.tag)
    }

    @Test
    fun blankOrInvalidColourLeavesPaintAlone() {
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
        val spanLevel = createQuoteStyle(2, alignmentRendering = AlignmentRendering.SPAN_LEVEL, quoteStyle = style)
        assertTrue(spanLevel is AlignedQuoteSpan)
        assertEquals(style, spanLevel.quoteStyle)
        assertEquals(2, spanLevel.index)
        val viewLevel = createQuoteStyle(1, alignmentRendering = AlignmentRendering.VIEW_LEVEL)
        assertFalse(viewLevel is AlignedQuoteSpan)
        assertEquals(BlockStyles.QuoteStyle(0, 0, 0, 0f, 0, 0, 0, 0), viewLevel.quoteStyle)
    }
}
