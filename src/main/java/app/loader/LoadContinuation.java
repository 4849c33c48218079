/*
 * Holds the suspended state of ContentLoader.load. invokeSuspend stores the resumed value and sets
 * the top bit of stateBits. It then re-enters load, passing itself together with null and zero for
 * the other arguments.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadContinuation extends ContinuationImpl {

    Object content;

    Object fallback;

    Object L$2;

    int label;

    int stateBits;

    Object input;

    LoadContinuation(ContentLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits = this.stateBits | 0x80000000;
        return this.owner.load(null, null, 0, this);
    }

    final ContentLoader owner;
}
