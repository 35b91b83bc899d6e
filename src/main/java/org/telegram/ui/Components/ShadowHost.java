package org.telegram.ui.Components;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Puts a soft shadow along the top edge of a frame; only one per frame is kept. */
public class ShadowHost {
    public View shadow;

    public static void attachShadow(ShadowHost host, FrameLayout frame) {
        if (host.shadow != null && host.shadow.getParent() == frame) {
            return;
        }
        View shadow = new View(frame.getContext());
        shadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x33000000, 0}));
        frame.addView(shadow, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 3, Gravity.TOP));
        host.shadow = shadow;
    }
}
