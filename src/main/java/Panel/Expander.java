package Panel;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves an underline view to a target centre x, animated; finish jumps to the end. */
public class Expander {
    public final View underline;
    public float target;
    ValueAnimator animator;

    public Expander(View underline) {
        this.underline = underline;
    }

    public Expander fight(float centerX) {
        target = centerX;
        if (animator != null) {
            animator.cancel();
        }
        float from = underline.getTranslationX();
        float to = centerX - underline.getWidth() / 2f;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> underline.setTranslationX((Float) a.getAnimatedValue()));
        animator.start();
        return this;
    }

    /** Stops a running move where it is; finish then places the underline at the target. */
    public Expander reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        return this;
    }

    public void finish() {
        underline.setTranslationX(target - underline.getWidth() / 2f);
    }
}
