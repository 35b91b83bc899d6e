package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A progress view whose dialog's button resets it. */
public class u4e00u773cu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u82e5u667au5bfcu5f15u5143u7d20u4e4bu529b_2 extends View {
    public float progress;

    /** Back to the start. */
    public void 被维瑟米尔选中的人将被授予青草试炼() {
        progress = 0f;
        invalidate();
    }

    /** Straight to the end. */
    public void 你文化程度再高你也听不懂的在自由的旅行中邂逅性格各异能力独特同伴们() {
        progress = 1f;
        invalidate();
    }

    public u4e00u773cu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u82e5u667au5bfcu5f15u5143u7d20u4e4bu529b_2(Context context) {
        super(context);
    }
}
