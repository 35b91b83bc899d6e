/*
 * Dismisses the popup held by a Dispatcher when a press starts outside the touched view. Each
 * check refills one Rect from the view's hit rectangle and tests the touch point against it. The
 * listener returns false, so the touch still reaches the view's other handling. The mode is
 * stored, but both modes run the same check.
 */
package app.popup;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    /**
     * Overwritten by getHitRect before each test, so no earlier touch leaves a value in it.
     */
    public final Rect hitRect;
    public final int mode;
    public final Dispatcher dispatcher;

    // Dismisses the dispatcher's popup when a touch starts outside the view's bounds.
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                // A masked action of 0 is ACTION_DOWN, so only the start of a press is checked. A
                // missing or hidden popup skips the test.
                if (event.getActionMasked() == 0 && this.dispatcher.popup != null && this.dispatcher.popup.isShowing()) {
                    view.getHitRect(this.hitRect);
                    // Coordinates are truncated to int, so x = 12.7 is tested as 12.
                    if (!this.hitRect.contains((int) event.getX(), (int) event.getY())) {
                        this.dispatcher.popup.dismiss();
                        break;
                    }
                }
                break;
            default:
                if (event.getActionMasked() == 0 && this.dispatcher.popup != null && this.dispatcher.popup.isShowing()) {
                    view.getHitRect(this.hitRect);
                    if (!this.hitRect.contains((int) event.getX(), (int) event.getY())) {
                        this.dispatcher.popup.dismiss();
                        break;
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    public PopupTouchListener(Dispatcher dispatcher, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.dispatcher = dispatcher;
                this.hitRect = new Rect();
                return;
            default:
                this.dispatcher = dispatcher;
                this.hitRect = new Rect();
                return;
        }
    }
}
