package resources

/** String resources of the app bundle, as moko-resources generates them. */
object Res {
    object string {
        val learner = bundled("learner")
        val mark = bundled("mark")
        val markFieldLabel = bundled("markFieldLabel")
        val score = bundled("score")
        val status = bundled("status")
    }
    /**
     * Uses the same bundle as string, and phoneNumber builds a new resource on each call.
     */
    object strings {
        fun phoneNumber() = bundled("phoneNumber")
    }
}
