/*
 * Immutable record of a sample's index, offset, flags and size, plus its start, end and timestamp
 * values, all fixed by the constructor. Only index and offsetUs can be read through getters.
 */
package app.media;

public final class MediaSample {
    private final int index;

    private final long offsetUs;

    private final int flags;

    private final long sizeBytes;

    private final long startUs;

    private final long endUs;

    private final long timestampUs;


    public MediaSample(int index, long offsetUs, int flags, long sizeBytes, long startUs, long endUs, long timestampUs) {
        this.index = index;
        this.offsetUs = offsetUs;
        this.flags = flags;
        this.sizeBytes = sizeBytes;
        this.startUs = startUs;
        this.endUs = endUs;
        this.timestampUs = timestampUs;
    }

    public final long getOffsetUs() {
        return offsetUs;
    }

    public final int getIndex() {
        return index;
    }
}
