package org.telegram.ui.Components;

/** Shared state of the app's check boxes. */
public class CheckBoxBase {
    /** A check box starts unchecked. */
    public static Object getDefaultValue() {
        return Boolean.FALSE;
    }
}
