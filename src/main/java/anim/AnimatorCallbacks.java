package anim;

import android.animation.ValueAnimator;

import org.telegram.ui.Components.FadeView;

/** Animator updates by kind; kind 10 (the only kind) fades a FadeView in with the animation. */
public final class AnimatorCallbacks implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((FadeView) target).setFade((Float) animation.getAnimatedValue());
    }
}
