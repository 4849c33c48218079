package app.parse

import text.LongParsing

// Parses the string directly as a long and falls back to the resolver when that fails.
fun NumberResolver.resolveLong(string: String): Long {
    // Any string that LongParsing cannot parse goes to resolve, including an empty one.
    return LongParsing.parseLongOrNull(string) ?: resolve(string)
}
