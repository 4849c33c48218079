package app.url

/**
 * Unicode code point helpers used by [UrlCodec] to split and join surrogate pairs.
 */
object CodePoints {
    /**
     * Unsigned shift, so every negative int is outside the BMP: 0xFFFF gives true, 0x10000 false.
     */
    fun isBmpCodePoint(codePoint: Int): Boolean = codePoint ushr 16 == 0

    /**
     * True only for 0x10000..0x10FFFF, the code points that need a surrogate pair.
     */
    fun isSupplementaryCodePoint(codePoint: Int): Boolean =
        codePoint >= Character.MIN_SUPPLEMENTARY_CODE_POINT && codePoint <= Character.MAX_CODE_POINT

    /**
     * Meaningful only for supplementary code points; lowSurrogate gives the pair's second half.
     */
    fun highSurrogate(codePoint: Int): Char = Character.highSurrogate(codePoint)

    fun lowSurrogate(codePoint: Int): Char = Character.lowSurrogate(codePoint)

    fun toCodePoint(high: Char, low: Char): Int = Character.toCodePoint(high, low)
}
