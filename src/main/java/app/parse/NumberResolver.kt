package app.parse

/** Turns a string that is not a plain long into one. */
fun interface NumberResolver {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun resolve(string: String): Long
}
