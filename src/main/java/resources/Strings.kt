package resources

/** String resources of the app bundle, as moko-resources generates them. */
object Strings {
    /**
     * Property names match bundle keys exactly, so renaming one needs the same rename in the
     * bundle.
     */
    val iconRowDetailLabel = bundled("iconRowDetailLabel")
    val iconRowLabel = bundled("iconRowLabel")
    val listItemHeadline = bundled("listItemHeadline")
    val lowerSectionLabel = bundled("lowerSectionLabel")
    val outlinedButtonLabel = bundled("outlinedButtonLabel")
    val secondaryLabel = bundled("secondaryLabel")
    val singleLineLabel = bundled("singleLineLabel")
    val topLabel = bundled("topLabel")
}
