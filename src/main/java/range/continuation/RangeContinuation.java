package range.continuation;

import Dd.d_2;

/**
 * Continuation state for the suspending {@link RangeLoader#load} call.
 */
final class RangeContinuation extends d_2 {
    Object spilledFirst;
    Object spilledSecond;
    Object savedState;
    int label;
    final RangeLoader owner;

    RangeContinuation(RangeLoader owner, Bd.d_2 topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    /**
     * Resume entry: stores the value, sets label's sign bit, and re-enters load with this state as
     * continuation.
     */
    public final Object t(Object value) {
        this.savedState = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, 0L, 0L, null, this);
    }
}
