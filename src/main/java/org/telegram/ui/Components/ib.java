package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** Marker of the callback dialog; counts the dialogs shown. */
public class ib extends View {
    /** Dialogs shown so far; the click listener reads it. */
    public static int 游戏发生在一个被称作太阳系的幻想世界;

    public ib(Context context) {
        super(context);
        游戏发生在一个被称作太阳系的幻想世界++;
    }
}
