/*
 * Holds string helpers for web work: joining path pieces, formatting byte counts, parsing
 * key=value parameter lists and query strings, and resolving links against a base link. parseQuery
 * drops everything up to the first '?', splits the rest with parseParams on '&', then URL-decodes
 * each key and value. resolveLink returns scheme, protocol-relative and host-relative links
 * directly and otherwise walks path segments from the private splitChar, which sizes its array
 * with countChar. The object keeps no mutable state.
 */
package app.strings

object WebUtils {
    /**
     * The units are powers of 1024, so "kB" here means 1024 bytes.
     */
    private const val UNIT_GIGA = 1073741824L
    private const val UNIT_MEGA = 1048576L
    private const val UNIT_KILO = 1024L
    private const val UNIT_BYTE = 1L

    /**
     * Count the occurrences of a character in a string
     */
    private fun String.countChar(c: Char): Int {
        var k = 0
        for (element in this)
            if (element == c)
                k++
        return k
    }

    /**
     * Check if character is whitespace
     */
    private fun Char.isWhitespace(): Boolean {
        // Only space, newline, tab and carriage return count as whitespace here.
        return this == ' ' || this == '\n' || this == '\t' || this == '\r'
    }

    /**
     * Drops one leading '/' from every piece but the first and adds '/' between pieces that don't
     * already end with one, e.g. ("a/", "/b", "c") gives "a/b/c".
     */
    @JvmStatic
    fun joinPaths(vararg paths: String): String {
        val builder = StringBuilder()
        val count = paths.size
        paths.forEachIndexed { index, elem ->
            builder.append(
                if (index > 0) elem.removePrefix("/")
                else elem
            )

            if (index < count - 1 && !elem.endsWith("/")) {
                builder.append('/')
            }
        }

        return builder.toString()
    }

    /**
     * Splits on every c and keeps empty pieces, so "a//b" gives ["a", "", "b"] and "" gives [""];
     * the array holds countChar + 1 slots, one per separator plus the tail.
     */
    private fun String.splitChar(c: Char): Array<String> {
        val size = this.countChar(c)

        val pieces = Array(size + 1) { "" }
        var i = 0
        var cache = StringBuilder()

        this.forEach {
            if (it == c) {
                pieces[i++] = cache.toString()
                cache = StringBuilder()
            } else
                cache.append(it)
        }

        // The text after the last separator, possibly empty, fills the final slot.
        pieces[i] = cache.toString()

        return pieces
    }

    /**
     * Picks the largest unit strictly below the size, so exactly 1024 stays "1024.0 bytes" while
     * 1536 gives "1.5 kB"; zero and negative sizes fall to bytes.
     */
    fun formatSize(size: Long): String {
        val unit: Long
        val formattedUnit: String

        when {
            size > UNIT_GIGA -> {
                unit = UNIT_GIGA
                formattedUnit = "GB"
            }
            size > UNIT_MEGA -> {
                unit = UNIT_MEGA
                formattedUnit = "MB"
            }
            size > UNIT_KILO -> {
                unit = UNIT_KILO
                formattedUnit = "kB"
            }
            else -> {
                unit = UNIT_BYTE
                formattedUnit = "bytes"
            }
        }

        // Rounds to two decimals, ties to even; Double printing omits trailing zeros, giving "1.5"
        // rather than "1.50".
        return "${Math.rint(size.toDouble() / unit * 100) / 100.toDouble()} $formattedUnit"
    }

    /**
     * Parses a string that contains quoted parameters e.g. key="value"
     */
    fun parseParams(str: String, term: Char): Map<String, String> {
        // A repeated key keeps its last value; HashMap order is unspecified; empty input gives an
        // empty map.
        val map = HashMap<String, String>()

        val length = str.length
        var constructor = StringBuilder()
        var prop: String? = null
        // prev lets a quote preceded by a backslash leave the quoted state as it is.
        var insideQuotes = false
        var prev = Char.MIN_VALUE
        str.forEachIndexed { index, curr ->
            if (curr == '\"') {
                if (!insideQuotes)
                    insideQuotes = true
                else if (prev != '\\')
                    insideQuotes = false
            }

            // Drops whitespace outside quotes and every quote not in final position; a final quote
            // must fall through so the last pair is still stored.
            if ((curr.isWhitespace() && !insideQuotes) || (curr == '\"' && index < length - 1)) {
                prev = curr
                return@forEachIndexed
            }

            // A pair ends at each term and at the last character, which is kept unless it is a
            // quote or the term; with ',' the input a="1", b=2 gives a to 1 and b to 2.
            if (curr == term || index == length - 1) {
                if (index == length - 1 && curr != '\"' && curr != term)
                    constructor.append(curr)

                // Text with no '=' before it becomes a key with an empty value.
                if (prop != null)
                    map[prop!!] = constructor.toString()
                else
                    map[constructor.toString()] = ""

                constructor = StringBuilder()
                prop = null
            } else if (curr != '\"') {
                if (curr == '=')
                    // '=' moves the text gathered so far into prop and starts collecting the
                    // value.
                    prop = constructor.toString().also { constructor = StringBuilder() }
                else
                    constructor.append(curr)
            }

            prev = curr
        }

        return map
    }

    /**
     * Parses a key value encoded query string or a query string starting with a question mark "?"
     */
    fun parseQuery(urlQuery: String): Map<String, String> {
        // A string without '?' is taken whole as the query.
        val query = urlQuery.indexOf('?').let {
            if (it == -1) urlQuery else urlQuery.substring(it + 1)
        }

        // Decoding after splitting means an encoded %26 or %3D doesn't split pairs; it also turns
        // '+' into a space.
        return parseParams(query, '&').map {
            UrlCodec.decodeText(it.key) to UrlCodec.decodeText(it.value)
        }.toMap()
    }

    // Resolves a possibly relative link against the base link
    fun resolveLink(baseLink: String, link: String): String {
        val lowerCase = link.lowercase()

        // Links that already carry a scheme are returned as they are
        val idx = lowerCase.indexOf("://")
        if (idx != -1 && lowerCase.substring(0, idx)
                .all { it >= 'a' && it <= 'z' || it >= '0' && it <= '9' || it == '+' || it == '.' || it == '-' }
        )
            return link

        // data: URIs carry no "://", so they need their own test.
        if (link.startsWith("data:")) return link

        // Check protocol
        if (link.length > 2 && link[0] == '/' && link[1] == '/') {
            return baseLink.substring(
                0,
                baseLink.indexOf(':') + 1
            ) + link
        }

        // Check host
        if (link.isNotEmpty() && link[0] == '/')
            return baseLink.substring(
                0,
                baseLink.indexOf('/', baseLink.indexOf("://") + 3 + 1).let {
                    if (it == -1) baseLink.length else it
                }
            ) + link

        val basePath =
            baseLink.substring(0, baseLink.indexOf('?').let {
                if (it == -1) baseLink.length else it
            })

        val rIdx = basePath.lastIndexOf('/')
        // A base without any '/' leaves the link unchanged.
        if (rIdx == -1) return link

        val baseDir = basePath.substring(0, rIdx)

        val list = mutableListOf<String>()

        // This base splits into "https:", "", "a.com", "x", so joining with '/' restores the
        // double slash.
        baseDir.splitChar('/').forEach {
            list.add(it)
        }

        link.splitChar('/').forEach {
            when (it) {
                "." -> {
                }
                ".." -> {
                    list.removeAt(list.size - 1)
                }
                else -> {
                    list.add(it)
                }
            }
        }

        // A link ending in '/' leaves an empty last segment, so the result keeps its trailing
        // slash.
        return StringBuilder().apply {
            list.forEachIndexed { index, elem ->
                append(elem)
                if (index < list.size - 1)
                    append('/')
            }
        }.toString()
    }
}
