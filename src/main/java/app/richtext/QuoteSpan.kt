package app.richtext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import block.BlockStyles
import textformat.TextAttributes

/**
 * A quote block at nesting [index], drawn with [quoteStyle]: a stripe in the margin and a
 * background behind its lines.
 */
open class QuoteSpan(
    val index: Int,
    override var attributes: TextAttributes,
    val quoteStyle: BlockStyles.QuoteStyle,
) : SpanStyle, LeadingMarginSpan, LineBackgroundSpan {
    /**
     * Every quote gives "blockquote"; nesting shows only in index.
     */
    override val tag: String
        get() = "blockquote"

    /**
     * The same on every line, first or wrapped: margin 8, width 4, padding 16 start the text 28
     * pixels in.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        quoteStyle.quoteMargin + quoteStyle.quoteWidth + quoteStyle.quotePadding

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        // dir is 1 left to right and -1 right to left, so the stripe sits quoteMargin in from the
        // side the text starts on.
        val left = x + dir * quoteStyle.quoteMargin
        fill(p, quoteStyle.quoteColor) {
            c.drawRect(left.toFloat(), top.toFloat(), (left + dir * quoteStyle.quoteWidth).toFloat(), bottom.toFloat(), p)
        }
    }

    override fun drawBackground(
        c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int,
    ) {
        // Alpha in 0..1 scaled to 0..255 and truncated: 0.25 gives 63.
        val alpha = (quoteStyle.quoteBackgroundAlpha * 255).toInt()
        val background = quoteStyle.quoteBackground
        // Only the red, green and blue of quoteBackground are used; its own alpha is replaced.
        fill(p, Color.argb(alpha, Color.red(background), Color.green(background), Color.blue(background))) {
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), p)
        }
    }

    /** Draws with [p] filling in [color], then gives the paint back its colour and style. */
    private inline fun fill(p: Paint, color: Int, draw: () -> Unit) {
        val oldColor = p.color
        val oldStyle = p.style
        p.color = color
        p.style = Paint.Style.FILL
        // With no finally, a throwing draw leaves the paint with the fill colour and style.
        draw()
        p.color = oldColor
        p.style = oldStyle
    }
}

/** A quote block that carries its own alignment (null: the normal one). */
class AlignedQuoteSpan(
    index: Int,
    attributes: TextAttributes,
    quoteStyle: BlockStyles.QuoteStyle,
    private val alignment: Layout.Alignment?,
) : QuoteSpan(index, attributes, quoteStyle), AlignmentSpan {
    /**
     * ALIGN_NORMAL follows the text direction: left for left-to-right, right for right-to-left.
     */
    override fun getAlignment(): Layout.Alignment = alignment ?: Layout.Alignment.ALIGN_NORMAL
}
