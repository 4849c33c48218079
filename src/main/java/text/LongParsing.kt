package text

object LongParsing {
    /** The decimal value of [string], or null when it is not a long. */
    fun parseLongOrNull(string: String): Long? = string.toLongOrNull()
}
