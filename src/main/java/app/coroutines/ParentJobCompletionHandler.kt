package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException

/** Cancels the call's [job] when the caller's job fails or is cancelled. */
internal class ParentJobCompletionHandler(private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A null cause means the caller finished normally, which leaves the call running.
        if (cause != null) job.cancel(CancellationException("The caller's job was cancelled", cause))
    }
}
