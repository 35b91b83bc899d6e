package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A hint view whose dialog can turn it off for good. */
public class O9 extends View {
    public boolean disabled;

    /** Turns the hint off: it stays hidden from now on. */
    public static void 引导团建之力(O9 view) {
        view.disabled = true;
        view.setVisibility(GONE);
    }

    public O9(Context context) {
        super(context);
    }

    /** A tap on the hint's "don't show again" row turns the hint off for good. */
    public static void 贴吧含有一个被称作孙笑川吧的贴吧世界(O9 view, View clicked) {
        引导团建之力(view);
        clicked.setEnabled(false);
    }
}
