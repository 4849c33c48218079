package textformat

/** The attributes of a piece of formatted text (as HTML gives them), by name. */
class TextAttributes(private val values: Map<String, String> = emptyMap()) {
    /**
     * Null when the name is absent. Names match case-sensitively.
     */
    fun getValue(name: String): String? = values[name]
}
