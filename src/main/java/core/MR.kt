/*
 * Thirteen StringResource handles, each built by bundled with a key equal to its property name, so
 * renaming a property leaves its key unchanged.
 */
package core
import resources.bundled

/** String resources of the app bundle, as moko-resources generates them. */
object MR {
    /**
     * Nested object whose vals are all created together when MR.strings is first accessed.
     */
    object strings {
        val action_text = bundled("action_text")
        val avatar_text = bundled("avatar_text")
        val description = bundled("description")
        val link = bundled("link")
        val loginButtonLabel = bundled("loginButtonLabel")
        val loginDetailLabel = bundled("loginDetailLabel")
        val loginLabel = bundled("loginLabel")
        val loginOutlinedButtonLabel = bundled("loginOutlinedButtonLabel")
        val number_of_groups = bundled("number_of_groups")
        val pending_enrolment_request = bundled("pending_enrolment_request")
        val shuffle = bundled("shuffle")
        val title = bundled("title")
        val title_text = bundled("title_text")
    }
}
