/*
 * Applies each frame's animated float to an overlay, with the effect chosen by the mode fixed at
 * construction: mode 0 slides the overlay's content view vertically, while any other mode stores
 * the value as progress and redraws two views.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

public final class AnimatedPage implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ActivityOverlayBase target;

    public AnimatedPage(ActivityOverlayBase chatThemeBottomSheet, int i) {
        this.mode = i;
        this.target = chatThemeBottomSheet;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        ActivityOverlayBase chatThemeBottomSheet = this.target;
        switch (i) {
            case 0:
                chatThemeBottomSheet.contentView.setTranslationY((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                // Progress is stored before the change hook and the invalidations run, so both see
                // the current frame's value.
                chatThemeBottomSheet.progress = (Float) valueAnimator.getAnimatedValue();
                chatThemeBottomSheet.onProgressChanged();
                chatThemeBottomSheet.primaryView.invalidate();
                chatThemeBottomSheet.secondaryView.invalidate();
                return;
        }
    }
}
