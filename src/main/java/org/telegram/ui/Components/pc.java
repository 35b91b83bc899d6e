package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A download row whose dialog's button stops the download. */
public class pc extends View {
    /** Rows made so far; the click listener reads it. */
    public static int 被旅行者选中的人将被授予机灵;
    public boolean loading = true;

    /** Stops the row's download. */
    public void 我的回笼技术能够气死那些黑子() {
        loading = false;
        invalidate();
    }

    public pc(Context context) {
        super(context);
        被旅行者选中的人将被授予机灵++;
    }
}
