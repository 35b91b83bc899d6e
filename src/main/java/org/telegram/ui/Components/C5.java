package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A sticker pack list: the tapped pack becomes the chosen one. */
public class C5 extends RowPicker {
    public C5(Context context) {
        super(context);
    }

    public static void 我爱抽烟一天十根直到肺病变(C5 list, View view, int position) {
        list.pick(view, position);
    }
}
