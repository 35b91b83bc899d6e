package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Detects taps on the hidden-text tiles of a view whose content starts at (offsetX, offsetY).
 * length is set while a press that began on a tile is held.
 */
public final class ChildView {
    public int offsetX, offsetY;
    public boolean length;
    private final GestureDetector detector;

    public ChildView(View view, List items, Phase listener) {
        detector = new GestureDetector(view.getContext(), new ActionTask(this, view, items, listener));
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
