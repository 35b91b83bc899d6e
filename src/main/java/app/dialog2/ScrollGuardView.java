/*
 * Filters touch handling for a scrolling view in one of two modes chosen by the constructor. Mode
 * 0, built with an AnimationHelper, stops the grandparent from taking gestures while this view can
 * still scroll sideways. Mode 1, built with a SlidePanel, ignores every touch while that panel's
 * blocked flag is set.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;

import org.telegram.ui.Components.pm;

import app.ui.animation.BasePanel;
import app.ui.animation.SlidePanel;
import app.anim.Listener;

public final class ScrollGuardView extends pm {
    public final int mode;
    /**
     * Holds the AnimationHelper in mode 0 and the SlidePanel in mode 1, which is read as a
     * BasePanel.
     */
    public final Object target;

    public ScrollGuardView(AnimationHelper animationHelper, Context context) {
        super(context, null);
        this.mode = 0;
        this.target = animationHelper;
    }

    public ScrollGuardView(SlidePanel slidePanel, Activity activity, Listener listener) {
        super(activity, listener);
        this.mode = 1;
        this.target = slidePanel;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Returning false without calling super reports the event as unhandled, so neither
                // this view nor its children receive it while blocked.
                if (((BasePanel) this.target).blocked) {
                    return false;
                }
                return super.dispatchTouchEvent(motionEvent);
            default:
                return super.dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                // Both parent levels must exist, so a view that is not attached deep enough skips
                // the request.
                if (!(getParent() == null || getParent().getParent() == null)) {
                    ViewParent parent = getParent().getParent();
                    // Disallow is requested when scrolling is possible in either direction and
                    // cleared otherwise, so the grandparent regains gestures once this view cannot
                    // scroll at all.
                    if (canScrollHorizontally(-1) || canScrollHorizontally(1)) {
                        z = true;
                    }
                    parent.requestDisallowInterceptTouchEvent(z);
                }
                return super.onInterceptTouchEvent(motionEvent);
            default:
                // While blocked this view never intercepts. Events do not reach this point in that
                // state anyway, because dispatchTouchEvent already drops them.
                if (!((BasePanel) this.target).blocked) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                return false;
        }
    }
}
