package org.telegram.ui.Components;

/**
 * Waits for the user to pick a file. ride() is called when a pick came back: it is counted and
 * the picker's follow-up runs.
 */
public final class UriPicker {
    public final Runnable onPicked;
    public int picks;

    public UriPicker(Runnable onPicked) {
        this.onPicked = onPicked;
    }

    public static void ride(UriPicker picker) {
        picker.picks++;
        if (picker.onPicked != null) {
            picker.onPicked.run();
        }
    }
}
