/*
 * Holds state for one wave animation tied to a BounceView; startAnimation runs a 600 ms, 0-to-1
 * ValueAnimator whose updates go to a WaveUpdateListener holding this state.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

import app.animation.WaveUpdateListener;

public final class WaveAnimState {
    public final BounceView source;
    public float progress;
    public ValueAnimator animator;
    public int segments;
    public float phase;
    public float amplitude;
    public final int count;

    public WaveAnimState(BounceView source, int count) {
        this.source = source;
        progress = 0f;
        this.count = count;
    }

    public final void startAnimation() {
        // Each call replaces the stored animator reference.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600L);
        animator.setInterpolator(AlphaView.interpolator);
        animator.addUpdateListener(new WaveUpdateListener(8, this));
        animator.start();
    }
}
