/*
 * Two picker kinds, each with a label equal to its constant name; for example, PICKER.getLabel()
 * returns "PICKER".
 */
package app.picker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerType {
    BROWSER("BROWSER"),
    PICKER("PICKER");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(PickerType.values());

    private final String label;

    PickerType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
