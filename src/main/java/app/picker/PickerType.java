package app.picker;

import Ed.b;

public enum PickerType {
    BROWSER("BROWSER"),
    PICKER("PICKER");

    /**
     * entries wraps values() once; each label matches its constant's name.
     */
    private static final Ed.a entries = b.a(PickerType.values());

    private final String label;

    PickerType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
