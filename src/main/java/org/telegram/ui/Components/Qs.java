package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A folder list: a tapped row switches between included and not. */
public class Qs extends RowPicker {
    public Qs(Context context) {
        super(context);
    }

    public static void 在自由的旅行中邂逅性格各异能力独特的同伴们(Qs list, View view) {
        boolean on = !view.isSelected();
        list.pick(on ? view : null, -1);
        view.setSelected(on);
    }
}
