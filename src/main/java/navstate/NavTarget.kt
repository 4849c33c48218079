package navstate

/** A destination: its route [key], its arguments, and how to go there. */
data class NavTarget(val key: String, val args: Map<*, *> = emptyMap<Any, Any>(), val options: Options = Options()) {
    /** [clearBackStack] drops the earlier entries; [pendingDeepLink] is where to go on from there. */
    data class Options(val pendingDeepLink: String? = null, val clearBackStack: Boolean = false)
}
