/*
 * Keeps the state of a suspended RangeLoader.load. The two spilled fields hold values across the
 * suspension, savedState keeps the resumed value, and label keeps the step.
 */
package range.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link RangeLoader#load} call.
 */
final class RangeContinuation extends ContinuationImpl {
    Object spilledFirst;
    Object spilledSecond;
    Object savedState;
    int label;
    final RangeLoader owner;

    RangeContinuation(RangeLoader owner, Continuation topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object value) {
        this.savedState = value;
        // The sign bit in label is the flag a Kotlin suspend function checks to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, 0L, 0L, null, this);
    }
}
