/*
 * Subclass of AnimatedFloat that only forwards its constructors and adds one alias for set.
 */
package org.telegram.ui.Components;

import android.animation.TimeInterpolator;
import android.view.View;

/** {@link AnimatedFloat} under the name some callers use. */
public class u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 extends AnimatedFloat {

    public u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(View parent) {
        super(parent);
    }

    public u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(View parent, long duration, TimeInterpolator interpolator) {
        // The three-argument form passes a delay of 0, so the animation starts without waiting.
        super(parent, 0L, duration, interpolator);
    }

    public u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(View parent, long delay, long duration, TimeInterpolator interpolator) {
        super(parent, delay, duration, interpolator);
    }

    /** Same as {@link #set(float, boolean)}. */
    public float 你将扮演一位名为旅行者的神秘角色(float value, boolean force) {
        // Returns whatever set returns for the same value and force flag.
        return set(value, force);
    }
}
