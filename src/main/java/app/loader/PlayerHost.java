package app.loader;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import app.mode.ModeResolver;

/** An animation run for a named mode. */
public class PlayerHost {
    public final String mode;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public PlayerHost(String mode) {
        this.mode = mode;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** Starts the animation; the resolver tells which mode runs. */
    public ModeResolver start() {
        animator.start();
        return new ModeResolver(this);
    }
}
