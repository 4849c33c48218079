package app.loader;

import Dd.d_2;

final class LoadContinuation extends d_2 {

    Object L$0;

    Object L$1;

    Object L$2;

    int label;

    int stateBits;

    Object input;

    LoadContinuation(ContentLoader owner, Bd.d_2 completion) {
        this.owner = owner;
        super(completion);
    }

    public final Object t(Object input) {
        this.input = input;
        // Sets the sign bit of stateBits, keeping the other bits, before re-entering load with
        // this object.
        this.stateBits = this.stateBits | 0x80000000;
        return this.owner.load(null, null, 0, this);
    }

    final ContentLoader owner;
}
