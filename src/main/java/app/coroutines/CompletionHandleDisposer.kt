package app.coroutines

import kotlinx.coroutines.DisposableHandle

/** Disposes [handle] when the job it is attached to completes. */
internal class CompletionHandleDisposer(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    /**
     * The cause is ignored: the handle is disposed on success, failure and cancellation alike.
     */
    override fun invoke(cause: Throwable?) = handle.dispose()
}
