/*
 * Eight vals are built once, when strings is first accessed, while eight functions build a new
 * StringResource on every call. All of them use the same bundle, keyed by the literal string.
 */
package resources

/** String resources of the app bundle, as moko-resources generates them. */
object MR {
    object strings {
        val admin_challenges = bundled("admin_challenges")
        val admin_practices = bundled("admin_practices")
        val detail_label = bundled("detail_label")
        val header_label = bundled("header_label")
        val status_label = bundled("status_label")
        val submissins_description = bundled("submissins_description")
        val submissins_header_title = bundled("submissins_header_title")
        val submission_title = bundled("submission_title")
        /**
         * Keys match names exactly, so fifthLabel() reads the key fifthLabel.
         */
        fun fifthLabel() = bundled("fifthLabel")
        fun firstLabel() = bundled("firstLabel")
        fun fourthLabel() = bundled("fourthLabel")
        fun iconContentDescription() = bundled("iconContentDescription")
        fun secondLabel() = bundled("secondLabel")
        fun seventhLabel() = bundled("seventhLabel")
        fun sixthLabel() = bundled("sixthLabel")
        fun thirdLabel() = bundled("thirdLabel")
    }
}
