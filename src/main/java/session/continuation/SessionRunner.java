package session.continuation;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending block on a session (a map of its values), after setting name to value in it;
 * gives what the block gave. Suspends through SessionContinuation.
 */
public class SessionRunner {

    public Object run(Object session, Object name, Object value, Object block, Continuation completion) {
        SessionContinuation frame;
        // A frame with the top bit of label set is this method's own resumption. Clearing the bit
        // restores the saved step.
        if (completion instanceof SessionContinuation && (((SessionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionContinuation) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new SessionContinuation(this, completion);
        }
        Object result = frame.savedValue;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ((Map<Object, Object>) session).put(name, value);
                // The label is set before the block runs, so a resume enters case 1 and hands back
                // the block's value.
                frame.label = 1;
                // Either the result, or the suspension marker when the call suspended.
                return ((Function2<Object, Continuation<Object>, Object>) block).invoke(session, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
