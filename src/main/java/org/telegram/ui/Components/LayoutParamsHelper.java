/*
 * Forwards to LayoutHelper, so the same dp conversion and negative-size passthrough apply. create
 * and createWithGravity build identical frame params.
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Layout params from sizes and margins in dp, under the names some callers use. */
public final class LayoutParamsHelper {

    private LayoutParamsHelper() {
    }

    public static FrameLayout.LayoutParams create(int width, int height, int gravity) {
        return LayoutHelper.createFrame(width, height, gravity);
    }

    public static FrameLayout.LayoutParams createWithGravity(int width, int height, int gravity) {
        return LayoutHelper.createFrame(width, height, gravity);
    }

    public static LinearLayout.LayoutParams createWithMargins(int width, int height, int gravity, int left, int top, int right, int bottom) {
        return LayoutHelper.createLinear(width, height, gravity, left, top, right, bottom);
    }

    public static LinearLayout.LayoutParams createSized(int width, int height) {
        // Builds linear params with no weight, gravity 0 and zero margins.
        return LayoutHelper.createLinear(width, height, 0, 0, 0, 0, 0);
    }
}
