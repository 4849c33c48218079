/*
 * A character span that recolours text from a colour string, which by default is read from the
 * attributes' colour style attribute. The string is parsed once, at construction.
 */
package app.richtext

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle
import css.CssStyleHelper
import textformat.TextAttributes

class ColorSpan(override var attributes: TextAttributes, colorString: String?): CharacterStyle(), SpanStyle {

    constructor(attributes: TextAttributes) : this(attributes, CssStyleHelper.getStyleAttribute(attributes, CssStyleHelper.colorAttributeName))

    private val color: Int?

    init {
        this.attributes = attributes
        this.color = parseColor(colorString)
    }

    // Invalid or blank colour strings leave the text colour untouched
    private fun parseColor(s: String?): Int? {
        return if(s != null && !s.isBlank()) {
            try {
                Color.parseColor(s)
            }catch(e: IllegalArgumentException) {
                null
            }
        }else {
            null
        }
    }

    fun toHexString(): String {
        // Masking with 0xFFFFFF drops alpha, so opaque red 0xFFFF0000 gives "#FF0000"; with no
        // parsed colour the result is "#000000".
        return String.format("#%06X", 0xFFFFFF and (color ?: 0))
    }

    override val tag: String
        get() = "mark"


    override fun updateDrawState(paint: TextPaint) {
        // The elvis return exits without touching the paint when no colour was parsed.
        paint.color = color ?: return
    }

}
