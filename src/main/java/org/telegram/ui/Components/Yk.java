package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the reply of the request it sent. */
public class Yk extends ReplyStatusView {
    /** Views made so far; request replies read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public Yk(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
    }
}
