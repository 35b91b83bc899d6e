/*
 * Routes double taps and single taps from a GestureDetector to the host. A double tap is mapped
 * through the dialog's locate into the host's shared lastPoint, and the recorder is then asked to
 * raise its scale by 1 around that point. A single tap is offered to each tap handler in order
 * until one accepts it.
 */
package app.animation3;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Iterator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GestureHost;

public final class GestureListener implements GestureDetector.OnDoubleTapListener {
    public final ItemList host;

    public GestureListener(final GestureHost coll) {
        host = coll;
    }

    @Override
    public boolean onDoubleTap(final MotionEvent event) {
        final ItemList l1 = host;
        // the handlers are walked but not notified of the double tap
        final Iterator iterator = new TapHandlers.HandlerIterable(l1.actions).iterator();
        while (iterator.hasNext()) {
            ((TapHandlers.TravelerRole) iterator.next()).getClass();
        }
        final BezierPoint l2 = l1.getDialog();
        final Point point = l1.lastPoint;
        // The last argument is true when the dialog's weight is nonzero, and the result is written
        // into point, which is the host's lastPoint reused across taps.
        l2.locate((int)event.getX(), (int)event.getY(), point, l2.TintedDrawable, l2.weight != 0f);
        final int h = point.x, t = point.y;
        final CameraRecorder q = l1.recorder;
        // The target scale is one step above the current value, so 2.0 becomes 3.0, centred at h
        // and t.
        return q.TintedDrawable(q.scale.value + 1.0, h, t);
    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent event) {
        // the handlers are walked but not notified of the event
        final Iterator iterator = new TapHandlers.HandlerIterable(host.actions).iterator();
        while (iterator.hasNext()) {
            ((TapHandlers.TravelerRole) iterator.next()).getClass();
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
        boolean res = false;
        final Iterator iterator = new TapHandlers.HandlerIterable(host.actions).iterator();
        while (iterator.hasNext()) {
            // The first handler that returns true ends the walk; with no handlers, or none
            // accepting, false is returned and the tap is not consumed.
            if (((TapHandlers.TravelerRole) iterator.next()).handleTap(event, host)) {
                res = true;
                break;
            }
        }
        return res;
    }
}
