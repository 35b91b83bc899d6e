package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

/** A view that one animator brings in and another takes out; Character hands each frame on. */
public class AnimationHost2 {
    public final View view;

    public AnimationHost2(View view) {
        this.view = view;
    }

    /** Shows the view, fading and growing it in with the animator's progress. */
    public static void showAnimation(AnimationHost2 host, ValueAnimator animator) {
        float progress = animator.getAnimatedFraction();
        host.view.setVisibility(View.VISIBLE);
        host.view.setAlpha(progress);
        host.view.setScaleX(0.8f + 0.2f * progress);
        host.view.setScaleY(0.8f + 0.2f * progress);
    }

    /** Fades the view out; once the animator is done the view is gone. */
    public static void hideAnimation(AnimationHost2 host, ValueAnimator animator) {
        float progress = animator.getAnimatedFraction();
        host.view.setAlpha(1f - progress);
        if (progress >= 1f) {
            host.view.setVisibility(View.GONE);
        }
    }
}
