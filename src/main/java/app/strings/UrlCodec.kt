/*
 * Wraps the JDK URL form encoder and decoder with a fixed UTF-8 charset, so callers pass only the
 * text.
 */
package app.strings

import java.net.URLDecoder
import java.net.URLEncoder

sealed class UrlCodec {
    companion object {
        fun encodeText(text: String): String {
            return URLEncoder.encode(text, "UTF-8")
        }

        fun decodeText(text: String): String {
            return URLDecoder.decode(text, "UTF-8")
        }
    }
}
