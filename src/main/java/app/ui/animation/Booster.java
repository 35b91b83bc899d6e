package app.ui.animation;

import android.view.View;

/**
 * Shows which cell of a picker page is held: the held cell is drawn a little larger, and any
 * earlier one goes back to its size. null lets go of it.
 */
public final class Booster {
    public static final float SCALE = 1.1f;

    public final HeaderLayout layout;
    public View target;

    public Booster(HeaderLayout layout) {
        this.layout = layout;
    }

    public void setTarget(View view) {
        if (target == view) {
            return;
        }
        if (target != null) {
            target.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        target = view;
        if (view != null) {
            view.animate().scaleX(SCALE).scaleY(SCALE).setDuration(150).start();
        }
    }
}
