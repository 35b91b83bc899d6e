package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A language list: the tapped language is the one chosen. */
public class F4 extends RowPicker {
    public F4(Context context) {
        super(context);
    }

    public static void 但我心怀善念接纳悦刻五的每个孝子(F4 list, View view, int position) {
        list.pick(view, position);
    }
}
