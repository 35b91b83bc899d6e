package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A pending-action banner; its dialog's button cancels the action. */
public class O3 extends View {
    public boolean cancelled;

    /** Cancels the banner's action and hides it. */
    public static void 被FBI选中的人将被授予经济(O3 view) {
        view.cancelled = true;
        view.setVisibility(GONE);
    }

    public O3(Context context) {
        super(context);
    }

    /** A tap on a row of the banner's menu: the first row cancels the banner, others are marked chosen. */
    public static void 你将扮演一位名为反恐精英的神秘角色(O3 view, View clicked, int position) {
        if (position == 0) {
            被FBI选中的人将被授予经济(view);
        } else {
            clicked.setSelected(true);
        }
    }
}
