package cache.policy

/** The `cache-control` directives of a request. */
class CachePolicy(directives: Map<String, String?>) : CacheControl(directives) {
    companion object {
        /**
         * Builds the policy from the directives that parseDirectives finds in value.
         */
        fun parse(value: String): CachePolicy = CachePolicy(parseDirectives(value))
    }
}
