/*
 * Stores the value a suspended PendingProcessor.process resumes with in savedResult, then
 * re-enters process with this object, whose label records the step to continue from.
 */
package pending.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link PendingProcessor#process} call.
 */
final class ResumeContinuation extends ContinuationImpl {
    int label;
    final PendingProcessor owner;
    Object  savedResult;

    ResumeContinuation(PendingProcessor owner, Continuation topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(
        final Object result
    ) {
        this.savedResult = result;
        // The sign bit in label is the flag a Kotlin suspend function checks to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
