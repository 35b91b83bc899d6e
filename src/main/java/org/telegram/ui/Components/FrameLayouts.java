package org.telegram.ui.Components;

import android.widget.FrameLayout;

/** Frame layout params in dp, as {@link LayoutHelper} builds them. */
public final class FrameLayouts {

    private FrameLayouts() {
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return LayoutHelper.createFrame(width, height, gravity, left, top, right, bottom);
    }
}
