/*
 * Each function returns the bundled string resource whose key is the same as the function's name.
 */
package appres
import resources.bundled

/** String resources of the app bundle, as moko-resources generates them. */
object AppResources {
    object strings {
        fun cancelLabel() = bundled("cancelLabel")
        fun courseLabel() = bundled("courseLabel")
        fun deadlineLabel() = bundled("deadlineLabel")
        fun outlinedButtonLabel() = bundled("outlinedButtonLabel")
        fun requiredFieldLabel() = bundled("requiredFieldLabel")
        fun submitLabel() = bundled("submitLabel")
        fun titleLabel() = bundled("titleLabel")
    }
}
