package org.telegram.ui.Cells;

import android.animation.ValueAnimator;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.AnimatedToggleLayout;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Frames of a popup row's icon change: the old icon slides out and fades while the new one slides
 * in, upwards when the new state is visible and downwards otherwise.
 */
public final class PopupFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedToggleLayout row;
    public final boolean visible;

    public PopupFadeListener(int mode, AnimatedToggleLayout row, boolean visible) {
        this.mode = mode;
        this.row = row;
        this.visible = visible;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        float shift = Dispatcher.dp(12f) * (visible ? -1f : 1f);
        row.progress = t;
        row.iconView.setAlpha(1f - t);
        row.iconView.setTranslationY(shift * t);
        row.activeIcon.setTranslationY(-shift * (1f - t));
    }
}
