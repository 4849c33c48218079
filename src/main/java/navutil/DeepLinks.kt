package navutil

import app.url.UrlCodec
import navstate.NavTarget

/**
 * Keys and values are each URL-encoded, and entries keep the map's iteration order.
 */
object DeepLinks {
    /** The destination as a link: its key, then its arguments as a query, e.g. "course?id=4". */
    fun deepLinkOf(target: NavTarget): String =
        if (target.args.isEmpty()) target.key
        else target.args.entries.joinToString("&", "${target.key}?") { "${UrlCodec.encode("${it.key}")}=${UrlCodec.encode("${it.value}")}" }
}
