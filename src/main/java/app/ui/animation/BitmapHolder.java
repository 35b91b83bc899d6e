/*
 * Pairs a bitmap with a float animator that starts at 0 and eases over 240 ms with an
 * ease-out-quint curve, redrawing the target's parent view as it runs.
 */
package app.ui.animation;

import android.graphics.Bitmap;

import org.telegram.ui.Components.CubicBezierInterpolator;

public final class BitmapHolder {
    public final Bitmap bitmap;
    public final org.telegram.ui.Components.AnimatedFloat animator;

    public BitmapHolder(TaskTarget target, Bitmap bitmap) {
        this.animator = new org.telegram.ui.Components.AnimatedFloat(0.0F, target.parentView, 0L, 240L, CubicBezierInterpolator.EASE_OUT_QUINT);
        this.bitmap = bitmap;
    }
}
