/*
 * Turns a vertical drag on a ToggleView into a value clamped to minY..maxY. onDown sets pressed
 * from whether the touch is inside bounds and records the starting value; onScroll maps the drag
 * onto that value, stores it, moves the scroller and redraws. Both return pressed.
 */
package widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import mathutil.Clamp;

public final class DragListener extends GestureDetector.SimpleOnGestureListener {

    public final ToggleView toggle;
    public float startValue;
    public boolean dragging;
    public float offsetY;

    public DragListener(ToggleView toggleView) {
        this.toggle = toggleView;
    }

    public boolean onDown(MotionEvent event) {
        ToggleView view = this.toggle;
        boolean isInside = view.bounds.contains(event.getX(), event.getY());

        // The start value is only taken when pressed changes, so a touch inside while already
        // pressed keeps the old one.
        if (view.pressed != isInside) {
            view.pressed = isInside;
            view.invalidate();

            if (isInside) {
                ResultHolder holder = view.holder;
                this.startValue = holder != null
                        ? holder.getValue()
                        : view.fallback.value;
                this.dragging = false;
            }
        }

        return this.toggle.pressed;
    }

    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        ToggleView view = this.toggle;

        if (view.pressed) {
            if (!this.dragging) {
                // The distance already moved at the first scroll is stored, so ratio starts at
                // zero and the value does not jump.
                this.offsetY = event1.getY() - event2.getY();
                this.dragging = true;
            }

            // Map the vertical drag, relative to the bounds' height, onto the min..max range.
            float base = this.startValue;
            // Dragging up raises the value: with min 0, max 100, a 200 px tall bounds and 50 px
            // past the offset, ratio is 0.25 and the value is the start plus 25.
            float ratio = (event1.getY() - event2.getY() - this.offsetY) / view.bounds.height();
            float max = view.maxY;
            float min = view.minY;
            float value = Clamp.clamp(base + (max - min) * ratio, min, max);

            ResultHolder holder = view.holder;
            if (holder != null) {
                holder.setValue(value);
            } else {
                view.fallback.value = value;
            }

            view.scroller.moveTo(value, true);
            view.updater.run();
            view.invalidate();
        }

        return this.toggle.pressed;
    }
}
