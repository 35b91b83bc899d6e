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

    /** The row of the reply list tapped last. */
    public int selectedPosition = -1;

    public static void 在这里被神选中的人将被授予神之眼(Yk view, int position) {
        view.selectedPosition = position;
        view.invalidate();
    }
}
