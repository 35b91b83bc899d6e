/*
 * Animator end listener that restores a ChatHost view. Mode picks the reset: 0 hides the overlay,
 * 1 only clears the content offset, and any other mode also clears the animating flag and calls
 * onAnimationDone.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BattleSetup
extends AnimatorListenerAdapter {
    public final ChatHost fadeView;
    public final int mode;

    public BattleSetup(ChatHost up, int n) {
        this.mode = n;
        this.fadeView = up;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int n = this.mode;
        ChatHost frameLayout = this.fadeView;
        switch (n) {
            default: {
                frameLayout.animating = false;
                frameLayout.contentView.setTranslationY(0.0f);
                frameLayout.onAnimationDone();
                return;
            }
            case 1: {
                frameLayout.contentView.setTranslationY(0.0f);
                return;
            }
            // Case 0 has no body, so it leaves the switch and runs the overlay reset below, which
            // sets full alpha and then hides the overlay as View.GONE.
            case 0: 
        }
        ChatHost up = frameLayout;
        up.fadeProgress = 0.0f;
        up.overlayView.setAlpha(1.0f);
        up.overlayView.setVisibility(8);
        up.overlayView.onHidden();
    }
}
