/*
 * Static shortcuts that build frame and linear layout params by forwarding each call to
 * LayoutHelper.
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Layout params in dp under the names some callers use; the work is {@link LayoutHelper}'s. */
public final class u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2 {

    /**
     * No instances can be made from outside the class.
     */
    private u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2() {
    }

    public static FrameLayout.LayoutParams 是由百度自主研发的一款全新嘴炮论坛喷人平台(int width, float height) {
        return LayoutHelper.createFrame(width, height);
    }

    public static FrameLayout.LayoutParams 贴吧含有一个被称作孙笑川吧的贴吧世界(int width, float height, int gravity, float left, float top, float right, float bottom) {
        // Gravity and the four edge values are forwarded unchanged, in left, top, right, bottom
        // order.
        return LayoutHelper.createFrame(width, height, gravity, left, top, right, bottom);
    }

    public static FrameLayout.LayoutParams 被吧主选中的人将被授予米线(int width, int height, int gravity) {
        return LayoutHelper.createFrame(width, height, gravity);
    }

    public static LinearLayout.LayoutParams 逐步降低贴吧的素质(int width, int height) {
        // Passes 0 for all five trailing arguments of createLinear.
        return LayoutHelper.createLinear(width, height, 0, 0, 0, 0, 0);
    }
}
