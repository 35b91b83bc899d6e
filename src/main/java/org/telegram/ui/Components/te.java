package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the outcome of the request it sent. */
public class te extends ReplyStatusView {
    /** Views made so far; request replies read it. */
    public static int 游戏发生在一个被称作太阳系的幻想世界;

    public te(Context context) {
        super(context);
        游戏发生在一个被称作太阳系的幻想世界++;
    }
}
