/*
 * Turns touches on a FrameLayout into drags and taps of the touch source's target, and adjusts how
 * some children are drawn and measured. onTouchEvent finds a BounceView through touchSource and
 * moves it by the pointer's delta once the gesture passes Dispatcher.touchSlop. A release without
 * a drag runs the target's tap handler. The dragging, touchCancelled and last-position fields
 * carry the gesture from one event to the next and are reset on ACTION_DOWN. Children that are
 * GuideView are skipped while hideGuide is set, and Anchor children get an unbounded height.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.animation.ActivityOverlayBase;
import app.ui.animation.ChatHost;
import app.ui.animation.ItemView;
import geometry.Geometry;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import touch.TouchSourceImpl;

public abstract class CanvasBaseView extends FrameLayout {

    /**
     * dragging turns true once movement passes the slop and stays true until the next DOWN.
     * touchCancelled is set when a second pointer appears and blocks moves and taps until the next
     * DOWN.
     */
    public boolean hideGuide, dragging, touchCancelled;
    public final TouchSource touchSource;
    /**
     * ShadowStyle and lastTouchY hold the pointer's last x and y. They are set on DOWN and after
     * each applied move, so each moveBy gets only the step since the previous event.
     */
    public float ShadowStyle, lastTouchY;

    public CanvasBaseView(final Activity activity, final TouchSourceImpl touchSourceImpl) {
        super(activity);
        touchSource = touchSourceImpl;
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long drawingTime) {
        // Returning true without calling super leaves GuideView children undrawn while hideGuide
        // is set; all other children draw normally.
        return hideGuide && view instanceof GuideView || super.drawChild(canvas, view, drawingTime);
    }

    @Override
    public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        if (child instanceof Anchor) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // Width comes from the parent spec minus padding, margins and widthUsed. Height uses
            // mode 0 (UNSPECIFIED) with size 0, so an Anchor picks its own height and the parent
            // height spec and heightUsed are ignored.
            child.measure(ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin + widthUsed, params.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        final TouchSource source = touchSource;
        final TouchSourceImpl impl = (TouchSourceImpl) source;
        final BounceView bounceView;
        // kind 24 wraps an ActionHandler, every other kind an ItemView
        switch (impl.kind) {
            case 24:
                bounceView = ActionHandler.bounceViewOf((ActionHandler) impl.target);
                break;
            default:
                bounceView = ((ItemView) impl.target).bounceView;
                break;
        }
        // With no BounceView the event is not consumed, so this view gets no later events of the
        // gesture.
        if (bounceView == null) return false;
        if (e.getPointerCount() == 1) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    bounceView.moving = false;
                    bounceView.released = false;
                    ShadowStyle = e.getX();
                    lastTouchY = e.getY();
                    touchCancelled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!touchCancelled) {
                        final float x = e.getX(), y = e.getY();
                        // After DOWN at (10,10), a MOVE to (13,14) is 5 pixels away. If that
                        // exceeds the slop, dragging starts and moveBy(3,4) runs; later moves skip
                        // the distance check.
                        if (dragging || Geometry.distance(x, y, ShadowStyle, lastTouchY) > Dispatcher.touchSlop) {
                            dragging = true;
                            bounceView.moving = true;
                            bounceView.moveBy(x - ShadowStyle, y - lastTouchY);
                            ShadowStyle = x;
                            lastTouchY = y;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    bounceView.moving = false;
                    bounceView.released = true;
                    // A release without a drag counts as a tap; CANCEL never counts as a tap.
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && !dragging && !touchCancelled && source != null) {
                        final TouchSourceImpl tapped = (TouchSourceImpl) source;
                        switch (tapped.kind) {
                            case 24: {
                                ((ActionHandler) tapped.target).handleTap(null, true);
                                break;
                            }
                            default: {
                                final ItemView item = (ItemView) tapped.target;
                                item.performTap(null, true);
                                // After a tap on an item in edit mode, the keyboard is hidden, the
                                // overlay's active index is cleared to -1 and editing is turned
                                // off.
                                if (item.editing) {
                                    final ActivityOverlayBase overlay = ((ChatHost) item).overlay;
                                    overlay.inputPanel.editText.dismissKeyboard();
                                    overlay.setActiveIndex(-1, true);
                                    item.editing = false;
                                }
                                item.setPressedState(false);
                                break;
                            }
                        }
                    }
                    invalidate();
                    // Release events return false even after handling the tap or drag end.
                    return false;
            }
        } else {
            // A second pointer ends the drag like a release and sets touchCancelled, so the final
            // UP of this gesture is not taken as a tap.
            bounceView.moving = false;
            bounceView.released = true;
            dragging = false;
            touchCancelled = true;
            invalidate();
        }
        return true;
    }
}
