/*
 * Works as a suspend state machine. load returns either its value or the suspension marker; on
 * re-entry with its RangeContinuation frame, the label picks the step and the frame gives back
 * results and key.
 */
package range.continuation;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * Loads the range start..end from a suspending source (start, end) and keeps what came back in
 * results under key; a range whose end is before its start gives fallback without loading.
 * Suspends through RangeContinuation.
 */
public class RangeLoader {
    private final Function3<Long, Long, Continuation<Object>, Object> source;

    public RangeLoader(Function3<Long, Long, Continuation<Object>, Object> source) {
        this.source = source;
    }

    public Object load(Object results, Object key, long start, long end, Object fallback, Continuation completion) {
        RangeContinuation frame;
        // A RangeContinuation whose label has the sign bit set is reused with that bit cleared;
        // any other completion is wrapped in a new frame.
        if (completion instanceof RangeContinuation && (((RangeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RangeContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new RangeContinuation(this, completion);
        }
        Object result = frame.savedState;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Reversed ranges skip source: start 5, end 4 gives fallback, while start 5, end 5
                // still loads.
                if (end < start) {
                    return fallback;
                }
                // Saved on the frame because case 1 reads results and key back from it, not from
                // the parameters.
                frame.spilledFirst = results;
                frame.spilledSecond = key;
                frame.label = 1;
                result = source.invoke(start, end, frame);
                // When source suspends, the marker goes up to the caller, and the put into results
                // waits until case 1 runs.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                results = frame.spilledFirst;
                key = frame.spilledSecond;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((Map<Object, Object>) results).put(key, result);
        return result;
    }
}
