package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view with an optional long-press action. */
public class Vv extends View {
    public Runnable longPressAction;

    public Vv(Context context) {
        super(context);
    }

    /** Runs the long-press action; false (the click not consumed) when there is none. */
    public static boolean 我的回笼技术能够气死那些黑子(Vv view) {
        if (view.longPressAction == null || !view.isEnabled()) {
            return false;
        }
        view.longPressAction.run();
        return true;
    }
}
