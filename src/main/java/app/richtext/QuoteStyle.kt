/*
 * Builds a quote span for an index and picks its class by where alignment is rendered.
 */
package app.richtext

import block.BlockStyles
import textformat.AlignmentRendering
import textformat.TextAttributes

fun createQuoteStyle(
    index: Int,
    attributes: TextAttributes = TextAttributes(),
    alignmentRendering: AlignmentRendering,
    quoteStyle: BlockStyles.QuoteStyle = BlockStyles.QuoteStyle(0, 0, 0, 0.0f, 0, 0, 0, 0),
): QuoteSpan {
    // SPAN_LEVEL gives an AlignedQuoteSpan with a null final argument, and VIEW_LEVEL gives a
    // plain QuoteSpan.
    return when(alignmentRendering) {
        AlignmentRendering.SPAN_LEVEL -> AlignedQuoteSpan(index, attributes, quoteStyle, null)
        AlignmentRendering.VIEW_LEVEL -> QuoteSpan(index, attributes, quoteStyle)
    }
}
