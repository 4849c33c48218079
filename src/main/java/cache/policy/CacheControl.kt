package cache.policy

/**
 * The directives of a `cache-control` header value, by lower-case name; a directive without a
 * value maps to null, a quoted value is unquoted.
 */
open class CacheControl(val directives: Map<String, String?>) {

    /**
     * Same class required: a subclass with the same directives is not equal, which keeps equals
     * symmetric.
     */
    override fun equals(other: Any?) = other is CacheControl && other.javaClass == javaClass && other.directives == directives

    override fun hashCode() = directives.hashCode()

    override fun toString() = "${javaClass.simpleName}($directives)"

    companion object {
        fun parse(value: String): CacheControl = CacheControl(parseDirectives(value))

        internal fun parseDirectives(value: String): Map<String, String?> =
            value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.associate { directive ->
                val name = directive.substringBefore('=').trim().lowercase()
                // "max-age=60, no-cache" gives max-age to "60" and no-cache to null; a repeated
                // name keeps its last value, and a comma inside quotes splits the directive too.
                name to (if ('=' in directive) directive.substringAfter('=').trim().removeSurrounding("\"") else null)
            }
    }
}
