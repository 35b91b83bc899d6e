/*
 * Animator update listener that redraws the owner's targetView on each animation frame.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

public final class ChatContext
implements ValueAnimator.AnimatorUpdateListener {
    public final RequestManager owner;
    public final int mode;

    public ChatContext(RequestManager out, int n) {
        this.mode = n;
        this.owner = out;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator layer) {
        int n = this.mode;
        RequestManager layer2 = this.owner;
        switch (n) {
            default: {
                layer2.targetView.invalidate();
                return;
            }
            // Mode 0 leaves the switch and every other mode returns early, but both paths
            // invalidate the same view.
            case 0: 
        }
        layer2.targetView.invalidate();
    }
}
