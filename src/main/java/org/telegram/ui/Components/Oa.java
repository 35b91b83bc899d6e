package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A period picker: the tapped period (by row) becomes the chosen one. */
public class Oa extends RowPicker {
    public Oa(Context context) {
        super(context);
    }

    public static void 但我心怀善念接纳悦刻五的每个孝子(Oa list, int position) {
        list.pick(null, position);
    }
}
