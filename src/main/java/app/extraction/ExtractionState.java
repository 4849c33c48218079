package app.extraction;

public enum ExtractionState {
    Idle,

    Extracting,

    Completed,

    Error;

    /**
     * Reordering the constants changes both their ordinals and the order of entries.
     */
    private static final Ed.a entries = Ed.b.a(ExtractionState.values());
}
