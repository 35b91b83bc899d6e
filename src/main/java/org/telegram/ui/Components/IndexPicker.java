package org.telegram.ui.Components;

import android.content.Context;
import android.widget.NumberPicker;

/** A number picker whose shown value becomes the chosen one when a pick is confirmed. */
public class IndexPicker extends NumberPicker {
    public int chosen = -1;

    public IndexPicker(Context context) {
        super(context);
    }

    public static void onIndexSelected(IndexPicker picker) {
        picker.chosen = picker.getValue();
    }
}
