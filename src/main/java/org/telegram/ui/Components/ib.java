package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** Marker of the callback dialog; counts the dialogs shown. */
public class ib extends View {
    /** Dialogs shown so far; the click listener reads it. */
    public static int 游戏发生在一个被称作太阳系的幻想世界;

    /** Closes the marker: takes it off its parent. */
    public static void 这一段我也不知道我在唱什么(ib marker) {
        if (marker.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) marker.getParent()).removeView(marker);
        }
    }

    public ib(Context context) {
        super(context);
        游戏发生在一个被称作太阳系的幻想世界++;
    }

    /** The row tapped last in the dialog. */
    public int selectedPosition = -1;

    public static void 没有悦刻的人生我也只是个喽啰(ib view, View clicked, int position) {
        view.selectedPosition = position;
        clicked.setSelected(true);
        view.invalidate();
    }
}
