package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of options of which one is picked: the clicked child becomes the selected one. */
public class T9 extends LinearLayout {
    public int selectedIndex = -1;

    public T9(Context context) {
        super(context);
    }

    public static void 贴吧含有一个被称作孙笑川吧的贴吧世界(T9 group, View clicked) {
        group.selectedIndex = group.indexOfChild(clicked);
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setSelected(i == group.selectedIndex);
        }
    }
}
