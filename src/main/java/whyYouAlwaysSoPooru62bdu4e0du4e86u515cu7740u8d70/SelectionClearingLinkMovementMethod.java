/*
 * Wraps LinkMovementMethod's touch handling so that, depending on mode, any text selection in the
 * buffer is removed once a gesture ends (ACTION_UP or ACTION_CANCEL), while the superclass result
 * is still returned. The constructor overload picks the starting mode, and onTouchEvent reads mode
 * on every event. Any exception from the handling is logged and reported as an unhandled event.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import common.Marker;
import app.logging.ExceptionLogger;

public final class SelectionClearingLinkMovementMethod
        extends LinkMovementMethod {

    /**
     * Only mode 2 skips the clearing. 0, 1, 3 and any other value all clear. The field is public
     * and read on each touch event, so reassigning it changes behaviour from the next event
     * onward.
     */
    public int mode = 0;

    /** Original <code>LinkMovementMethod.onTouchEvent()</code> but clears selection (removes it entirely) on touch up. */
    public SelectionClearingLinkMovementMethod() {
        mode = 1;
    }

    public SelectionClearingLinkMovementMethod(int mode) {
        this.mode = mode;
    }

    /**
     * Chosen by the argument's static type: any reference not statically typed as Marker lands
     * here. The argument itself is ignored.
     */
    public SelectionClearingLinkMovementMethod(Object object) {
        mode = 2;
    }

    /**
     * Marker is more specific than Object, so a Marker-typed argument or a bare null literal
     * selects this overload. Mode 3 falls into the default branch.
     */
    public SelectionClearingLinkMovementMethod(Marker object) {
        mode = 3;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        // Branches 0, 1 and default behave identically.
        switch (mode) {
            case 0: {
                try {
                    // Save original methods return value.
                    boolean result = super.onTouchEvent(widget, buffer, event);

                    // Clear on touch up, but still return original
                    // methods return value.
                    if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
                        // Runs after super, so link dispatch for this event sees the selection as
                        // it was.
                        Selection.removeSelection(buffer);
                    }
                    return result;
                } catch (Exception e) {
                    ExceptionLogger.log(e, true);
                }
                break;
            }
            case 1: {
                try {
                    // Save original methods return value.
                    boolean result = super.onTouchEvent(widget, buffer, event);

                    // Clear on touch up, but still return original
                    // methods return value.
                    if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
                        Selection.removeSelection(buffer);
                    }
                    return result;
                } catch (Exception e) {
                    ExceptionLogger.log(e, true);
                }
                break;
            }
            case 2: {
                try {
                    // Leaves whatever selection LinkMovementMethod set in place.
                    return super.onTouchEvent(widget, buffer, event);
                } catch (Exception e) {
                    ExceptionLogger.log(e, true);
                }
                break;
            }
            default: {
                try {
                    // Save original methods return value.
                    boolean result = super.onTouchEvent(widget, buffer, event);

                    // Clear on touch up, but still return original
                    // methods return value.
                    if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
                        Selection.removeSelection(buffer);
                    }
                    return result;
                } catch (Exception e) {
                    ExceptionLogger.log(e, true);
                }
                break;
            }
        }
        // Reached only after a caught exception, reporting the event as unhandled.
        return false;
    }
}
