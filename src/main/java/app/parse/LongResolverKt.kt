package app.parse

// Parses the string directly as a long and falls back to the resolver when that fails.
fun NumberResolver.resolveLong(string: String): Long {
    // Any string that toLongOrNull cannot parse goes to resolve, including an empty one.
    return string.toLongOrNull() ?: resolve(string)
}
