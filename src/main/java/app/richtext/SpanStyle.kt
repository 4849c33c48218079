package app.richtext

import textformat.TextAttributes

/** A span of formatted text: its attributes and the HTML tag it stands for. */
interface SpanStyle {
    /**
     * A var, so an existing span's attributes can be replaced in place.
     */
    var attributes: TextAttributes

    val tag: String
}
