/*
 * Percent-encodes and decodes URL strings. decode gathers each run of consecutive %XX escapes into
 * a byte buffer and turns the whole run into text as UTF-8, so multi-byte characters split across
 * escapes come out whole. encode writes each character outside the unreserved set and the allow
 * list as its percent-escaped UTF-8 bytes. Both create a StringBuilder only at the first change
 * and return the input itself when nothing changes.
 */
package app.url

object UrlCodec {

    /**
     * Indexed by char code 0..122, where 'z' is 122. It is true only for letters, digits, '-', '.'
     * and '_'.
     */
    private val SAFE_CHARS = BooleanArray(123) { c ->
        when (c.toChar()) {
            '-', '.', '_' -> true
            in '0'..'9' -> true
            in 'A'..'Z' -> true
            in 'a'..'z' -> true
            else -> false
        }
    }

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    /**
     * Decode a URL-encoded string
     */
    @JvmStatic
    fun decode(source: String, isPlusSpace: Boolean = false): String {
        if(source.isEmpty())
            return source

        // sb stays null until the first change. bytes holds the current run of escape bytes and
        // start is its fill count.
        var sb: StringBuilder? = null
        var bytes: ByteArray? = null
        var start = 0
        val len = source.length
        var pos = 0

        while(pos < len) {
            val currentChar = source[pos]
            if(currentChar == '%') {
                if(sb == null)
                    sb = StringBuilder(len).append(source, 0, pos)

                if(bytes == null)
                    // Sized to the most escapes that fit in the rest of the string. For example,
                    // "%C3%A9" at pos 0 gives 6/3 = 2 bytes.
                    bytes = ByteArray((len - pos) / 3)

                // Two characters must follow '%', so "ab%4" throws.
                if((pos + 3) <= len) {
                    try {
                        // A sign, as in "%-1", parses to a negative value, which the check below
                        // rejects.
                        val byteVal = source.substring(pos + 1, pos + 3).toInt(16)
                        if(byteVal < 0 || byteVal >= 256)
                            throw IllegalArgumentException("Illegal escape value")
                        bytes[start++] = byteVal.toByte()
                        // continue keeps the run open, so the next escape appends to the same
                        // buffer.
                        pos += 3
                        continue
                    }catch(e: NumberFormatException) {
                        throw IllegalArgumentException("Illegal characters in escape sequence: ${e.message}", e)
                    }
                }else {
                    throw IllegalArgumentException("Incomplete trailing escape ($currentChar) pattern")
                }
            }

            // A plain character ends the run, and the bytes are decoded together. For example, C3
            // A9 gives 'é'.
            if(bytes != null) {
                sb!!.append(bytes.decodeToString(0, start))
                start = 0
                bytes = null
            }

            // '+' becomes a space only when isPlusSpace is set; otherwise it is kept like any
            // other character.
            if(isPlusSpace && currentChar == '+') {
                if(sb == null)
                    sb = StringBuilder(len).append(source, 0, pos)
                sb.append(' ')
            }else {
                sb?.append(currentChar)
            }
            pos++
        }

        // Flushes a run of escapes that reaches the end of the string.
        if(bytes != null)
            sb!!.append(bytes.decodeToString(0, start))

        return sb?.toString() ?: source
    }

    /**
     * Percent-encode a string, leaving unreserved characters and those in [allow] as they are
     */
    @JvmStatic
    fun encode(source: String, allow: String = "", isPlusSpace: Boolean = false): String {
        if(source.isEmpty())
            return source

        var sb: StringBuilder? = null
        var pos = 0
        while(pos < source.length) {
            val ch = source[pos]
            // Before sb exists, kept characters need no copying because they stay part of the
            // prefix appended later.
            if(ch.isUnreserved() || allow.contains(ch)) {
                sb?.append(ch)
            }else {
                if(sb == null) {
                    sb = StringBuilder(source.length).append(source, 0, pos)
                }

                // Returns a full code point when ch is a high surrogate followed by a low
                // surrogate.
                val codePoint = source.readCodePoint(pos)
                // A single byte: ' ' becomes "%20", or '+' when isPlusSpace is set.
                if(codePoint < 128) {
                    if(isPlusSpace && ch == ' '){
                        sb.append('+')
                    }else{
                        sb.appendPercentEncoded(codePoint)
                    }
                }else if(CodePoints.isBmpCodePoint(codePoint)) {
                    // A BMP character above 127 becomes its UTF-8 bytes. For example, 'é' becomes
                    // "%C3%A9".
                    ch.toString().encodeToByteArray().forEach { byte ->
                        sb.appendPercentEncoded(byte.toInt())
                    }
                }else if(CodePoints.isSupplementaryCodePoint(codePoint)){
                    val surrogatePair = charArrayOf(
                        CodePoints.highSurrogate(codePoint),
                        CodePoints.lowSurrogate(codePoint)
                    )
                    // Both surrogates are encoded together to get the four-byte UTF-8 form. For
                    // example, U+1F600 becomes "%F0%9F%98%80".
                    surrogatePair.concatToString().encodeToByteArray().forEach { byte ->
                        sb.appendPercentEncoded(byte.toInt())
                    }

                    // This extra step skips the low surrogate already encoded with the pair.
                    pos++
                }
            }
            pos++
        }
        return sb?.toString() ?: source
    }

    /**
     * Bytes arrive as signed Ints. For 0xC3 the value is -61, so -61 shr 4 is -4, and the mask
     * gives 12 ('C'). The low digit is -61 and 15 = 3, giving "%C3".
     */
    private fun StringBuilder.appendPercentEncoded(codePoint: Int){
        append("%")
        appendHexDigit((codePoint shr 4))
        appendHexDigit(codePoint)
    }

    private fun StringBuilder.appendHexDigit(codePoint: Int) {
        append(HEX_DIGITS[codePoint and 15])
    }

    /**
     * Throws for an index outside the string. An unpaired surrogate yields its own char code.
     */
    private fun CharSequence.readCodePoint(index: Int): Int {
        if(index < 0 || index >= length)
            throw IndexOutOfBoundsException("index $index was not in range $indices")
        val firstChar = this[index]
        return if(firstChar.isHighSurrogate()) {
            getOrNull(index+1)?.let { nextChar ->
                if (nextChar.isLowSurrogate()) {
                    CodePoints.toCodePoint(firstChar, nextChar)
                } else {
                    firstChar.code
                }
            } ?: firstChar.code
        }else {
            firstChar.code
        }
    }

    /**
     * The bound check keeps characters above 'z' from indexing past SAFE_CHARS.
     */
    private fun Char.isUnreserved() = (code <= 122 && SAFE_CHARS[code])

}
