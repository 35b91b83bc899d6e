package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A reaction list: the tapped reaction becomes the chosen one. */
public class dd extends RowPicker {
    public dd(Context context) {
        super(context);
    }

    public static void 电子烟我这最靠谱(dd list, View view, int position) {
        list.pick(view, position);
    }
}
