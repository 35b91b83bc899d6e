package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A theme list: the tapped theme (by row) becomes the chosen one. */
public class Cv extends RowPicker {
    public Cv(Context context) {
        super(context);
    }

    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Cv list, int position) {
        list.pick(null, position);
    }
}
