package block

/**
 * QuoteSpan scales quoteBackgroundAlpha by 255, so it is given in 0..1.
 */
class BlockStyles {
    /** How a quote block is drawn: colours, alpha of its background, and its sizes in pixels. */
    data class QuoteStyle(
        val quoteBackground: Int,
        val quoteColor: Int,
        val quoteTextColor: Int,
        val quoteBackgroundAlpha: Float,
        val quoteMargin: Int,
        val quotePadding: Int,
        val quoteWidth: Int,
        val verticalPadding: Int,
    )
}
