/*
 * The listener runs its end step only while its animation is still the owner's current animator
 * set, and then clears that reference.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends a search panel animation: mode 2 (search closed) takes the result page away. */
public final class AlphaView extends AnimatorListenerAdapter {
    public final int mode;
    public final RequestManager owner;

    public AlphaView(int mode, RequestManager owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BasePanel panel = owner.length;
        // A listener from a replaced animation stops here, so it cannot clear or hide anything for
        // the newer one.
        if (owner.animatorSet != animation) {
            return;
        }
        owner.animatorSet = null;
        if (mode == 2) {
            panel.pager.setVisibility(View.GONE);
            panel.hintView.setVisibility(View.GONE);
        }
    }
}
