package org.telegram.ui.Components;

import android.view.View;
import android.view.ViewGroup;

/** Small view chores shared by pages and sheets. */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Redraws a view whose offsets or translation changed; a missing view is skipped. */
    public static void update(View view) {
        if (view != null) {
            view.invalidate();
        }
    }

    /** Detaches a finished container: stops its animation, drops its children and leaves its parent. */
    public static void release(View container) {
        if (container == null) {
            return;
        }
        container.clearAnimation();
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
