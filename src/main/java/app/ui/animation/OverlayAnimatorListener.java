/*
 * Hides overlay views once an animation ends, choosing the branch from a mode number and an
 * expanded flag set at construction; 8 is View.GONE.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final ActivityOverlayBase owner;
    public final int mode;
    public final boolean expanded;

    public OverlayAnimatorListener(ActivityOverlayBase owner, boolean z, int i) {
        this.mode = i;
        this.owner = owner;
        this.expanded = z;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                if (this.expanded) {
                    this.owner.contentView.setVisibility(8);
                }
                // The background is hidden after an expand, or after a collapse when the owner's
                // state is not 0; a collapse in state 0 leaves it showing.
                if (this.expanded || this.owner.state != 0) {
                    this.owner.backgroundView.setVisibility(8);
                }
                return;
            default:
                if (!this.expanded) {
                    this.owner.overlayView.setVisibility(8);
                }
                // Clears the owner's reference so it no longer holds the finished animator.
                this.owner.currentAnimator = null;
                return;
        }
    }
}
