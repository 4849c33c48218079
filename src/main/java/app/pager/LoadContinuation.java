/*
 * Holds the suspended state of PageFetcher.fetch. invokeSuspend records the resumed value and sets
 * the top bit of state. It then re-enters fetch with itself, passing null or zero for every other
 * argument.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadContinuation extends ContinuationImpl {

    Object key;

    Object input;

    int state;

    LoadContinuation(PageFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state = this.state | 0x80000000;
        return owner.fetch(null, null, 0, 0, 0L, this);
    }

    final PageFetcher owner;
}
