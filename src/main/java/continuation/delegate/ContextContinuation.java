package continuation.delegate;

import Bd.d_2;

import Dd.e;

/**
 * Forwards results to the delegate under a fixed context and exposes the
 * delegate as a stack frame when it is one.
 */
final class ContextContinuation implements d_2, e {
    private final Bd.g_2 context;
    private final d_2  delegate;

    public ContextContinuation(
              d_2  delegate,
         final Bd.g_2 context
    ) {
        this.delegate	 =	delegate;
        this.context	 =	context;
    }

    /**
     * Results go straight to the delegate. This wrapper only changes the context that c() reports.
     */
    @Override
    public void E(final Object outcome) {
        delegate.E(outcome);
    }

    @Override
    public Bd.g_2 c() {
        return	context;
    }

    /**
     * Returns the delegate as a frame only when it is one; otherwise null.
     */
    public e i() {
        d_2 delegate = this.delegate;
        if (delegate instanceof e) {
            return (e) delegate;
        }
        return null;
    }
}
