package textformat

/** Where text alignment is applied: on each span, or on the whole view. */
enum class AlignmentRendering { SPAN_LEVEL, VIEW_LEVEL }
