/*
 * Eleven StringResource handles, each keyed by its property name and loaded through this object's
 * class loader, which bundled passes in.
 */
package resources

/** String resources of the app bundle, as moko-resources generates them. */
object SharedStrings {
    val clear = bundled("clear")
    val course_block_attendance_mark = bundled("course_block_attendance_mark")
    val course_block_copy_as_template_title = bundled("course_block_copy_as_template_title")
    val last_field_label = bundled("last_field_label")
    val name = bundled("name")
    val percentage_label = bundled("percentage_label")
    val secondary_label = bundled("secondary_label")
    val selector_label = bundled("selector_label")
    val supporting_label = bundled("supporting_label")
    val text_field_label = bundled("text_field_label")
    val unit_label = bundled("unit_label")
}
