/*
 * Four extraction states; entries exposes them as a Kotlin EnumEntries list.
 */
package app.extraction;

public enum ExtractionState {
    Idle,

    Extracting,

    Completed,

    Error;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ExtractionState.values());
}
