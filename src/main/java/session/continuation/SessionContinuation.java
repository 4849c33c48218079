/*
 * Keeps the state of a suspended SessionRunner.run. savedValue receives the resumed value,
 * savedState holds state across the suspension, and label keeps the step.
 */
package session.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link SessionRunner#run} call.
 */
final class SessionContinuation extends ContinuationImpl {
    int label;
    Object	savedState;
    Object	savedValue;
    final SessionRunner	owner;

    SessionContinuation(SessionRunner owner, Continuation topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object value) {
        savedValue = value;
        // The sign bit in label is the flag a Kotlin suspend function checks to tell a resumption
        // from a fresh call.
        label	|=	Integer.MIN_VALUE;
        return	owner.run(null, null, null, null, this);
    }
}
