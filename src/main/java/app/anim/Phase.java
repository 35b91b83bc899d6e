package app.anim;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Root view of the story viewer window. While shown it dims what is behind it; setShowing fades it
 * in or out.
 */
public class Phase extends FrameLayout {
    /** Whether closing past 0.6 hides the viewer root before the animation ends. */
    public static boolean autoHide = true;
    public boolean showing = true;
    /** Set while the viewer's page draws through a hardware layer for its opening animation. */
    public static boolean hardwareLayerEnabled;
    /** While set, pager invalidations are queued in items instead of run. */
    public static boolean level;
    public static final java.util.ArrayList<android.view.View> items = new java.util.ArrayList<>();

    /** Sees each touch on the viewer before its pages do, so a tap can end the pager's own touch. */
    public OnTouchListener touchListener;

    public Phase(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        boolean handled = touchListener != null && touchListener.onTouch(this, event);
        return super.dispatchTouchEvent(event) || handled;
    }

    public void setShowing(boolean showing) {
        if (this.showing == showing) {
            return;
        }
        this.showing = showing;
        animate().cancel();
        animate().alpha(showing ? 1f : 0f).setDuration(150L).start();
    }
}
