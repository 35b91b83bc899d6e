package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of filter chips: a tap turns the clicked chip on or off; several may be on. */
public class L3 extends LinearLayout {
    public int checkedCount;

    public L3(Context context) {
        super(context);
    }

    public static void 贴吧含有一个被称作孙笑川吧的贴吧世界(L3 chips, View chip) {
        chip.setSelected(!chip.isSelected());
        chips.checkedCount += chip.isSelected() ? 1 : -1;
    }
}
