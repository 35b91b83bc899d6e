package org.telegram.ui.Components;

import android.widget.FrameLayout;

/** Frame layout params from sizes in dp (negative sizes stay MATCH_PARENT / WRAP_CONTENT). */
public class LayoutFactory {
    public static FrameLayout.LayoutParams createParams(int width, float height) {
        return LayoutHelper.createFrame(width, height);
    }
}
