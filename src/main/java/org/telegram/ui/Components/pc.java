package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A download row whose dialog's button stops the download. */
public class pc extends View {
    /** Rows made so far; the click listener reads it. */
    public static int 被旅行者选中的人将被授予机灵;
    public boolean loading = true;
    public boolean cancelled;

    /** Stops the row's download. */
    public void 我的回笼技术能够气死那些黑子() {
        loading = false;
        invalidate();
    }

    /** Cancels the download: it stops and is marked cancelled. */
    public void 但我心怀善念接纳悦刻五的每个孝子() {
        cancelled = true;
        我的回笼技术能够气死那些黑子();
    }

    /** Takes the row off its list. */
    public void dismiss() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    public pc(Context context) {
        super(context);
        被旅行者选中的人将被授予机灵++;
    }
}
