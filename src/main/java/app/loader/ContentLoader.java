/*
 * A suspending load kept as a state machine in a LoadContinuation frame, where label says which
 * step to resume at. Step 0 saves the inputs and delays, step 1 restores them, and both then await
 * the Deferred. Step 2 returns the awaited value, or fallback when it is null.
 */
package app.loader;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;

/**
 * Loads content that another coroutine is still producing: waits delayMillis, then awaits the
 * content and gives it, or fallback when it came out null. Suspends through LoadContinuation.
 */
public class ContentLoader {

    public Object load(Object content, Object fallback, int delayMillis, Continuation completion) {
        LoadContinuation frame;
        // A frame with its top bit set is this call resuming, so the bit is cleared and the frame
        // reused; any other continuation is wrapped in a new frame.
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) completion;
            frame.stateBits &= Integer.MAX_VALUE;
        } else {
            frame = new LoadContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.input;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.content = content;
                frame.fallback = fallback;
                // content and fallback go into the frame before delay, because the locals are gone
                // if the call suspends.
                frame.label = 1;
                if (DelayKt.delay(delayMillis, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                content = frame.content;
                fallback = frame.fallback;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                fallback = frame.fallback;
                ResultKt.throwOnFailure(result);
                return result != null ? result : fallback;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The Deferred is dropped from the frame before awaiting, so the frame no longer holds it.
        frame.content = null;
        frame.label = 2;
        result = ((Deferred) content).await(frame);
        if (result == suspended) {
            return suspended;
        }
        // For example, an awaited null with fallback "x" gives "x".
        return result != null ? result : fallback;
    }
}
