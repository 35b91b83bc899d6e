/*
 * Tests KeyboardVisibilityDetector with a View whose visible display frame ends at a bottom the
 * test sets. The detector reports heights to a Callback when the view tree dispatches a global
 * layout, and the tests move the frame bottom and dispatch those layouts by hand. One test checks
 * that an unchanged height is reported once, that locking stops measuring, and that unlocking
 * measures at once. The other checks that while keyboardVisible is set, small heights are skipped
 * until one reaches a threshold, which also clears the flag.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Following the keyboard: its height is the part of the view below the visible window frame. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightTest {

    /** A screen whose visible frame ends where the keyboard begins. */
    static final class Screen extends View {
        /**
         * The view is laid out 600 high, so 600 means no keyboard and any lower value leaves 600 -
         * frameBottom as the height.
         */
        int frameBottom = 600;

        Screen(Activity activity) {
            super(activity);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect out) {
            // The width comes from the view, so only frameBottom changes between layouts.
            out.set(0, 0, getWidth(), frameBottom);
        }
    }

    @Test
    public void heightChangesAreReportedOnLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen screen = new Screen(activity);
        ArrayList<Object> heights = new ArrayList<>();
        Callback callback = new Callback() {
            @Override
            public void onResult(Object result) {
                heights.add(result);
            }
        };
        KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(screen, callback);
        activity.setContentView(screen, new FrameLayout.LayoutParams(320, 600));
        // Lets the first layout and its report happen; the list is then cleared so only the test's
        // own changes are checked.
        ShadowLooper.idleMainLooper();
        heights.clear();
        screen.frameBottom = 300;
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        // A second dispatch with the same frame adds nothing, so a height is reported only when it
        // changes.
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[300]", heights.toString());
        assertTrue(detector.isKeyboardShown());

        // Locked: no measuring; unlocking measures at once.
        detector.setLocked(true);
        screen.frameBottom = 600;
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[300]", heights.toString());
        detector.setLocked(false);
        // Unlocking measures without another layout dispatch: the frame is back at 600, so a
        // height of 0 is reported.
        assertEquals("[300, 0]", heights.toString());
        assertFalse(detector.isKeyboardShown());
    }

    /** While the keyboard is said to be opening, small heights go unreported until a real one arrives. */
    @Test
    public void openingKeyboardSkipsSmallHeights() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen screen = new Screen(activity);
        activity.setContentView(screen, new FrameLayout.LayoutParams(320, 600));
        ShadowLooper.idleMainLooper();
        ArrayList<Object> heights = new ArrayList<>();
        KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(screen, new Callback() {
            @Override
            public void onResult(Object result) {
                heights.add(result);
            }
        });
        // Setting keyboardVisible directly puts the detector into its opening state, and
        // isKeyboardShown is already true from it.
        detector.keyboardVisible = true;
        assertTrue(detector.isKeyboardShown());
        screen.frameBottom = 599;
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        // A height of 1 (600 - 599) is below the threshold and is dropped.
        assertTrue(heights.isEmpty());
        // A height exactly equal to Dispatcher.sumWithOffset(20) plus the navigation bar height is
        // reported.
        int threshold = Dispatcher.sumWithOffset(20) + Dispatcher.navigationBarHeight;
        screen.frameBottom = 600 - threshold;
        screen.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[" + threshold + "]", heights.toString());
        assertFalse(detector.keyboardVisible);
    }
}
