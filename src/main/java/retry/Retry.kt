package retry

import kotlinx.coroutines.delay

/** Runs [block] until it returns, at most [times] times with [delayMillis] between; the last failure is thrown. */
suspend fun <T> retry(times: Int, delayMillis: Long, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // Cancellation is rethrown at once, so a cancelled caller is never delayed or retried.
            if (e is kotlinx.coroutines.CancellationException) throw e
            delay(delayMillis)
        }
    }
    return block()
}
