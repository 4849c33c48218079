/*
 * Eight StringResource handles, each built once by bundled with a key equal to its property name;
 * their text is looked up only when a handle is resolved.
 */
package n5
import resources.bundled

/** String resources of the app bundle, as moko-resources generates them. */
object StringResources {
    val bottomSectionText = bundled("bottomSectionText")
    val firstOutlinedButtonText = bundled("firstOutlinedButtonText")
    val listActionText = bundled("listActionText")
    val listIconDescription = bundled("listIconDescription")
    val lowerSectionText = bundled("lowerSectionText")
    val secondOutlinedButtonText = bundled("secondOutlinedButtonText")
    val secondTopActionText = bundled("secondTopActionText")
    val topActionText = bundled("topActionText")
}
