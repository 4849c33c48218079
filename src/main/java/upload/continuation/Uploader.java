/*
 * Sends one item through a suspending send and, once send returns without failure, appends the
 * item to a list kept across calls, then returns send's result. upload is a hand-written state
 * machine. Label 0 stores the item in the frame and calls send. If send suspends, the marker goes
 * back to the caller, and the resume re-enters with label 1, restoring the item from the frame. A
 * failure throws before the item is added.
 */
package upload.continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Uploads items through a suspending send, and lists each item whose send came back, in order.
 * Suspends through UploadContinuation.
 */
public class Uploader {
    private final Function2<Object, Continuation<Object>, Object> send;

    private final List<Object> uploaded = new ArrayList<>();

    public Uploader(Function2<Object, Continuation<Object>, Object> send) {
        this.send = send;
    }

    public List<Object> getUploaded() {
        return uploaded;
    }

    public Object upload(Object item, Continuation completion) {
        UploadContinuation frame;
        // A frame of this class with the high bit of label set means a resume, so the bit is
        // cleared and the frame reused; otherwise a new frame wraps completion.
        if (completion instanceof UploadContinuation && (((UploadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (UploadContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new UploadContinuation(this, completion);
        }
        Object result = frame.savedState;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.spilledSecond = item;
                frame.label = 1;
                result = send.invoke(item, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                item = frame.spilledSecond;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        uploaded.add(item);
        return result;
    }
}
