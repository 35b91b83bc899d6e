/*
 * Forwards each animation frame's value to a target picked by kind; only kind 8 acts, setting a
 * WaveAnimState's progress and redrawing its source.
 */
package app.animation;

import android.animation.ValueAnimator;

import app.ui.effects.WaveAnimState;

/**
 * Feeds an animator's value to its target; kind 8: a range handle's pop-in progress.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public WaveUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 8) {
            // Kind 8 needs a WaveAnimState target and a Float-valued animator, or these casts
            // throw.
            WaveAnimState state = (WaveAnimState) target;
            state.progress = (Float) animation.getAnimatedValue();
            state.source.invalidate();
        }
    }
}
