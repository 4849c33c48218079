package continuation.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Forwards results to the delegate under a fixed context and exposes the
 * delegate as a stack frame when it is one.
 */
final class ContextContinuation implements Continuation, CoroutineStackFrame {
    private final CoroutineContext context;
    private final Continuation  delegate;

    public ContextContinuation(
              Continuation  delegate,
         final CoroutineContext context
    ) {
        this.delegate	 =	delegate;
        this.context	 =	context;
    }

    /**
     * Results go straight to the delegate. This wrapper only changes the context that getContext() reports.
     */
    @Override
    public void resumeWith(final Object outcome) {
        delegate.resumeWith(outcome);
    }

    @Override
    public CoroutineContext getContext() {
        return	context;
    }

    /**
     * Returns the delegate as a frame only when it is one; otherwise null.
     */
    public CoroutineStackFrame getCallerFrame() {
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    /**
     * No stack trace element of its own: this wrapper is not a suspending function's frame.
     */
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
