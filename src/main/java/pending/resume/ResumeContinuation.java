package pending.resume;

import Dd.d_2;

/**
 * Continuation state for the suspending {@link PendingProcessor#process} call.
 */
final class ResumeContinuation extends d_2 {
    int label;
    final PendingProcessor owner;
    Object  savedResult;

    ResumeContinuation(PendingProcessor owner, Bd.d_2 topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    /**
     * Resume entry: stores the result, sets label's sign bit, and re-enters process with this
     * state.
     */
    public final Object t(
        final Object result
    ) {
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
