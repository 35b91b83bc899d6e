/*
 * Runs cleanup on an ActivityOverlayBase when an animation ends, with the state given at
 * construction picking which cleanup runs.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final int state;
    public final ActivityOverlayBase CustomView;

    public DismissAnimatorListener(ActivityOverlayBase CustomView, int i) {
        this.state = i;
        this.CustomView = CustomView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // State 0 clears the overlay field and puts the content back at translation and offset
        // zero.
        int i = this.state;
        ActivityOverlayBase CustomView = this.CustomView;
        switch (i) {
            case 0:
                CustomView.overlay = null;
                CustomView.content.setTranslationY(0.0f);
                CustomView.content.setOffset(0.0f);
                return;
            default:
                // overlayView must be removed from the container before the field is nulled, since
                // removeView needs the reference; the keyboard notifier then gets true unless mode
                // is 1.
                CustomView.container.removeView(CustomView.overlayView);
                CustomView.overlayView = null;
                CustomView.hostView = null;
                CustomView.dispatcher = null;
                CustomView.keyboard.keyboardNotifier.notifyChanged(CustomView.mode != 1);
                return;
        }
    }
}
