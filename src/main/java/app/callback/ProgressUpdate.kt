package app.callback

/** Progress reported to a [ResultCallback]: what is done out of the total. */
data class ProgressUpdate(val processed: Long, val total: Long)
