package http

/**
 * HTTP header values by name; names match without regard to case and keep the spelling and
 * order of their first appearance.
 */
class Headers private constructor(private val entries: Map<String, Pair<String, List<String>>>) {

    /** The first value of [name], or null when there is none. */
    fun get(name: String): String? = getAll(name).firstOrNull()

    /**
     * Looks up by lowercased name. An absent name gives an empty list, never null.
     */
    fun getAll(name: String): List<String> = entries[name.lowercase()]?.second.orEmpty()

    /**
     * Names come back in their first-seen spelling and order.
     */
    fun names(): Set<String> = entries.values.mapTo(LinkedHashSet()) { it.first }

    /**
     * Equality and hash ignore the kept spelling, so "Accept" and "accept" headers with equal
     * values compare equal.
     */
    override fun equals(other: Any?) =
        other is Headers && other.entries.mapValues { it.value.second } == entries.mapValues { it.value.second }

    override fun hashCode() = entries.mapValues { it.value.second }.hashCode()

    override fun toString() = "Headers(${entries.values.joinToString { "${it.first}=${it.second}" }})"

    class Builder {
        private val entries = LinkedHashMap<String, Pair<String, MutableList<String>>>()

        fun append(name: String, value: String) {
            // The first spelling of a name is kept, and later spellings only add values.
            entries.getOrPut(name.lowercase()) { name to mutableListOf() }.second.add(value)
        }

        fun appendAll(headers: Headers) {
            for ((name, values) in headers.entries.values) values.forEach { append(name, it) }
        }

        /**
         * Each list is copied, so later appends to this builder leave built headers unchanged.
         */
        fun build(): Headers = Headers(entries.mapValuesTo(LinkedHashMap()) { it.value.first to it.value.second.toList() })
    }

    companion object {
        fun empty(): Headers = Builder().build()
    }
}

fun buildHeaders(block: Headers.Builder.() -> Unit): Headers = Headers.Builder().apply(block).build()
