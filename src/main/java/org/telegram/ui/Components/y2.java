package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A location view whose dialog sends the user to the location settings. */
public class y2 extends View {
    /** Views made so far; the click listener reads it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    /** The context the settings screen starts from. */
    public Context 你文化程度再高你也听不懂的() {
        return getContext();
    }

    public y2(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
    }
}
