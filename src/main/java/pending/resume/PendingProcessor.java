package pending.resume;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/**
 * Resumes with a pending value: a Deferred is awaited, anything else is given as it is.
 * Suspends through ResumeContinuation.
 */
public class PendingProcessor {

    public Object process(Object pending, Continuation completion) {
        ResumeContinuation frame;
        // A ResumeContinuation whose label has the top bit set marks a resumption of this call.
        // The bit is cleared and the frame is reused. Any other completion gets a new frame.
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ResumeContinuation(this, completion);
        }
        Object result = frame.savedResult;
        // Label 0 is the first entry. Label 1 is the return after await suspended, and savedResult
        // then holds the awaited value or its failure.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A value that is not a Deferred is given back at once, without suspending.
                if (!(pending instanceof Deferred)) {
                    return pending;
                }
                frame.label = 1;
                // Either the result, or the suspension marker when the call suspended.
                return ((Deferred) pending).await(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
