package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A member list of a chat: the tapped member is the one chosen. */
public class Vo extends RowPicker {
    public Vo(Context context) {
        super(context);
    }

    public static void 你将扮演一位名为8u的神秘用户(Vo list, View view, int position) {
        list.pick(view, position);
    }
}
