package app.header;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates a view's header in and out (type 0x19: a picker page). Kept by its owner while it
 * runs.
 */
public final class HeaderAnimator {
    public final int type;
    public final View owner;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public HeaderAnimator(int type, View owner) {
        this.type = type;
        this.owner = owner;
        animator.addUpdateListener(a -> owner.invalidate());
    }
}
