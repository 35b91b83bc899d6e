package app.chart.data;

import android.view.View;

import org.telegram.ui.ActionBar.ActionBarPopupWindow;

/** A popup menu window that fades out when dismissed; {@link #count} tells how many are open. */
public class AnimatedPopup extends ActionBarPopupWindow {

    /** Popups of this kind shown and not yet dismissed. */
    public static int count;
    private boolean counted;

    public AnimatedPopup(View content, int width, int height) {
        super(content, width, height);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (!counted && isShowing()) {
            counted = true;
            count++;
        }
    }

    /** Fades the content out and closes the window. */
    @Override
    public void dismiss() {
        if (counted) {
            counted = false;
            count--;
        }
        dismiss(true);
    }
}
