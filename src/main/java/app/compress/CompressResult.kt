package app.compress

/** The outcome of a compression: where the result is and the size before it. */
data class CompressResult(val uri: String, val originalSize: Long)
