package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.AnimatedToggleLayout;

/** Ends a popup row's icon change: the incoming icon becomes the row's icon and the old one hides. */
public final class DispatchingAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatedToggleLayout row;

    public DispatchingAnimatorListener(int mode, AnimatedToggleLayout row) {
        this.mode = mode;
        this.row = row;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled change has already been replaced by the row, which cleared its animator.
        if (row.animator != animation) {
            return;
        }
        ImageView old = row.iconView;
        row.iconView = row.activeIcon;
        row.activeIcon = old;
        old.setVisibility(View.GONE);
        old.setAlpha(1f);
        old.setTranslationY(0f);
        row.iconView.setTranslationY(0f);
        row.progress = 0f;
        row.animator = null;
    }
}
