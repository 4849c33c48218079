package app.pager;

import Dd.d_2;

final class LoadContinuation extends d_2 {

    Object L$0;

    Object input;

    int state;

    LoadContinuation(PageFetcher owner, Bd.d_2 completion) {
        this.owner = owner;
        super(completion);
    }

    public final Object t(Object input) {
        this.input = input;
        // Sets the sign bit of state, keeping the other bits, before re-entering fetch with this
        // object.
        this.state = this.state | 0x80000000;
        return owner.fetch(null, null, 0, 0, 0L, this);
    }

    final PageFetcher owner;
}
