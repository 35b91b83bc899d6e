/*
 * Checks how ScrollGuardView handles the start of a gesture. In one test the view belongs to a
 * SlidePanel whose blocked flag is set, and the view must refuse both dispatch and intercept. In
 * the other it sits two levels below a FrameLayout that records requestDisallowInterceptTouchEvent
 * calls, and a down event must leave the grandparent free to intercept.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.animation.ActivityOverlayBase;
import app.ui.animation.SlidePanel;

/** List touch guard: a blocked panel's list drops the gesture; a list that cannot scroll sideways lets its grandparent intercept. */
@RunWith(RobolectricTestRunner.class)
public class ScrollGuardViewTest {

    private static MotionEvent down() {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
    }

    @Test
    public void blockedPanelDropsTheGesture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The guard reads the panel's blocked field at touch time, so setting it after
        // construction still takes effect.
        SlidePanel panel = new SlidePanel(new ActivityOverlayBase(activity), 1, activity, null, null, false);
        ScrollGuardView list = new ScrollGuardView(panel, activity, null);
        panel.blocked = true;
        assertFalse(list.dispatchTouchEvent(down()));
        assertFalse(list.onInterceptTouchEvent(down()));
    }

    @Test
    public void grandparentMayInterceptWhenListCannotScrollSideways() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A boxed Boolean starting at null tells "never called" apart from an explicit false.
        final Boolean[] disallow = {null};
        FrameLayout grandparent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean value) {
                disallow[0] = value;
            }
        };
        FrameLayout parent = new FrameLayout(activity);
        grandparent.addView(parent);
        // Built with an AnimationHelper instead of a panel, so no blocked flag applies here.
        ScrollGuardView list = new ScrollGuardView(new AnimationHelper(), activity);
        parent.addView(list);
        list.onInterceptTouchEvent(down());
        // The request reached the grandparent carrying false, so the list did not claim the
        // gesture.
        assertEquals(Boolean.FALSE, disallow[0]);
    }
}
