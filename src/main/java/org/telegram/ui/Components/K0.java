package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A link list: a tapped link row becomes the chosen one; taps counts the taps. */
public class K0 extends RowPicker {
    public K0(Context context) {
        super(context);
    }

    /** Rows tapped so far in any list of this kind. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public void 在自由的旅行中邂逅性格各异能力独特同伴们(View view) {
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
        pick(view, indexOfChild(view));
    }
}
