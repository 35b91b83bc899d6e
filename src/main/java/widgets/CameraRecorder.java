package widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends one BounceView animation, chosen by mode: mode 2 ends the dial's turn (mainAnimator). */
public final class CameraRecorder extends AnimatorListenerAdapter {
    public final BounceView target;
    public final int mode;

    public CameraRecorder(BounceView target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 2 && animation == target.mainAnimator) {
            // Only the animator still stored is cleared; a newer turn keeps running.
            target.mainAnimator = null;
            target.animating = false;
            target.resetAnimation();
        }
    }
}
