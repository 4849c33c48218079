package session.continuation;

import Dd.d_2;

/**
 * Continuation state for the suspending {@link SessionRunner#run} call.
 */
final class SessionContinuation extends d_2 {
    int label;
    Object	savedState;
    Object	savedValue;
    final SessionRunner	owner;

    SessionContinuation(SessionRunner owner, Bd.d_2 topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    /**
     * Resume entry: keeps the value, sets label's sign bit, then re-enters run with this state as
     * its continuation.
     */
    public final Object t(final Object value) {
        savedValue = value;
        label	|=	Integer.MIN_VALUE;
        return	owner.run(null, null, null, null, this);
    }
}
