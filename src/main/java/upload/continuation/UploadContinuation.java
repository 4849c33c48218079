package upload.continuation;

import Dd.d_2;

/**
 * Continuation state for the suspending {@link Uploader#upload} call.
 */
final class UploadContinuation extends d_2 {
    Object spilledFirst;
    Object spilledSecond;
    Object savedState;
    int label;
    final Uploader owner;

    UploadContinuation(Uploader owner, Bd.d_2 topLevelContinuation) {
        super(topLevelContinuation);
        this.owner = owner;
    }

    /**
     * Resume entry: stores the value, sets label's sign bit, and re-enters upload with this state.
     */
    public final Object t(Object value) {
        this.savedState = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
