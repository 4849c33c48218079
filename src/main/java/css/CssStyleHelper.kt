package css

import textformat.TextAttributes

/** Reads properties out of the CSS `style` attribute of formatted text. */
object CssStyleHelper {
    /**
     * Meant as name for getStyleAttribute. Matching ignores case, so a "Color" property in a style
     * also counts.
     */
    const val colorAttributeName = "color"

    /** The value of the CSS property [name] in the attributes' style, or null when it has none. */
    @JvmStatic
    fun getStyleAttribute(attributes: TextAttributes, name: String): String? =
        attributes.getValue("style")?.split(';')
            ?.map { it.substringBefore(':').trim() to it.substringAfter(':', "").trim() }
            ?.firstOrNull { it.first.equals(name, ignoreCase = true) }?.second
}
