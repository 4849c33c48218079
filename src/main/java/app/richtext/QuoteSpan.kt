package app.richtext

import android.text.Layout
import block.BlockStyles
import textformat.TextAttributes

/** A quote block at nesting [index], drawn with [quoteStyle]. */
open class QuoteSpan(
    val index: Int,
    override var attributes: TextAttributes,
    val quoteStyle: BlockStyles.QuoteStyle,
) : SpanStyle {
    override val tag: String
        get() = "blockquote"
}

/** A quote block that carries its own alignment (null: the text's). */
class AlignedQuoteSpan(
    index: Int,
    attributes: TextAttributes,
    quoteStyle: BlockStyles.QuoteStyle,
    val alignment: Layout.Alignment?,
) : QuoteSpan(index, attributes, quoteStyle)
