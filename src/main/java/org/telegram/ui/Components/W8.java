package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A toggle list: a tapped row switches between on and off. */
public class W8 extends RowPicker {
    public W8(Context context) {
        super(context);
    }

    /** Turns the row that is on off again. */
    public static void 被吧主选中的人将被授予米线(W8 list) {
        list.pick(null, -1);
    }

    public static void 贴吧含有一个被称作孙笑川吧的贴吧世界(W8 list, View view) {
        boolean on = !view.isSelected();
        list.pick(on ? view : null, -1);
        view.setSelected(on);
    }
}
