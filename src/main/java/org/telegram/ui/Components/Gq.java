package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A sort-order list: the tapped order (by row) becomes the chosen one. */
public class Gq extends RowPicker {
    public Gq(Context context) {
        super(context);
    }

    public static void 但我心怀善念接纳悦刻五的每个孝子(Gq list, int position) {
        list.pick(null, position);
    }
}
