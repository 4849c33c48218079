package app.compress

/** Progress of a compression, handed to a [Compressor.CompressCallback]. */
data class CompressEvent(val processed: Long, val total: Long)
