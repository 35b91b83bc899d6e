/*
 * Scales the frame to 95% over 100 ms on touch down and back to full size over 150 ms on up or
 * cancel.
 */
package widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A frame that shrinks a little while pressed and springs back when let go. */
public class BounceView extends FrameLayout {
    public BounceView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        // The scaling never consumes a touch; the event always goes on to the children, and their
        // answer is returned.
        return super.dispatchTouchEvent(event);
    }
}
