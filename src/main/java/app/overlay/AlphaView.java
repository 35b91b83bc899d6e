package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holder of the shared hidden-text overlay in the window's root; it never takes touches.
 */
public final class AlphaView extends FrameLayout {

    public AlphaView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
