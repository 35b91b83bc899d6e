/*
 * Exercises a floating window's touch handling. Synthetic MotionEvents are fed either to
 * ClientSettings itself or to its AlphaView gesture listener. After each step the test checks the
 * window's translation and its pressed, scrolling, flung and locked flags. Edge positions are
 * compared with ClientSettings.label: Integer.MAX_VALUE gives the side a fresh window starts on,
 * and Integer.MIN_VALUE gives the side reached by dragging or flinging left.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import testing.Pictures;


/** Dragging the floating window (AlphaView): it follows the finger, settles at a side edge, a fling snaps it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingWindowDragTest {

    /**
     * Builds a single-pointer event at (x, y) with its down time fixed at 0 and the given event
     * time, so gaps between events come only from the time argument.
     */
    private static MotionEvent event(int action, long time, float x, float y) {
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    /**
     * measure(0, 0) passes unspecified specs, so the window takes its natural size before layout.
     * Without it the width and height would be 0, and Bitmap.createBitmap below would throw.
     */
    private static ClientSettings window() {
        ClientSettings window = new ClientSettings(RuntimeEnvironment.getApplication());
        window.measure(0, 0);
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        return window;
    }

    @Test
    public void dragFollowsTheFingerThenSettlesAtTheNearerEdge() throws Exception {
        ClientSettings window = window();
        DisplayMetrics dm = window.getResources().getDisplayMetrics();
        float startX = window.getTranslationX();
        float startY = window.getTranslationY();
        // A fresh window already sits at the edge that label returns for Integer.MAX_VALUE.
        assertEquals(ClientSettings.label(dm, Integer.MAX_VALUE), (int) startX);

        // A down and an up at the same point 50 ms apart count as a tap, which turns pressed on.
        window.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 50, 20));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50, 20));
        assertTrue("a tap shows the controls", window.pressed);

        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/floating-window.png");

        window.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1000, 50, 20));
        // The finger moves from (50, 20) to (-100, 60), so the translation must change by -150 in
        // x and +40 in y, each within half a pixel.
        window.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 1020, -10, 40));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 1040, -100, 60));
        assertEquals(startX - 150, window.getTranslationX(), 0.5f);
        assertEquals(startY + 40, window.getTranslationY(), 0.5f);
        // Runs work posted to the main thread before pressed is checked.
        ShadowLooper.idleMainLooper();
        assertFalse("moving hides the controls", window.pressed);

        // Releasing far to the left leaves the window at the Integer.MIN_VALUE edge and clears
        // scrolling.
        window.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1060, -100, 60));
        assertEquals(ClientSettings.label(dm, Integer.MIN_VALUE), (int) window.getTranslationX());
        assertFalse(window.scrolling);
    }

    /** A fling snaps to the edge it heads for and moves a tenth of its vertical speed; a locked window ignores it. */
    @Test
    public void flingSnapsUnlessLocked() {
        ClientSettings window = window();
        DisplayMetrics dm = window.getResources().getDisplayMetrics();
        AlphaView gestures = new AlphaView(window);
        MotionEvent down = event(MotionEvent.ACTION_DOWN, 0, 0, 0);
        // The vertical position before the fling, read from the tracker's task, is the base for
        // the +30 check.
        int y = window.tracker.task.position;

        // scrolling is still false here, so even a fast fling returns false.
        assertFalse("no fling before a drag", gestures.onFling(down, down, -5000, 0));
        window.scrolling = true;
        // A leftward fling at -5000 snaps to the MIN_VALUE edge. A vertical speed of 300 moves the
        // window 300 / 10 = 30 down.
        assertTrue(gestures.onFling(down, down, -5000, 300));
        assertEquals(ClientSettings.label(dm, Integer.MIN_VALUE), (int) window.getTranslationX());
        assertEquals(y + 30, (int) window.getTranslationY());
        assertTrue(window.flung);

        // Once locked, a rightward fling returns false, and a 300-by-300 scroll leaves the window
        // at the MIN_VALUE edge.
        window.locked = true;
        assertFalse(gestures.onFling(down, down, 5000, 0));
        gestures.onScroll(down, event(MotionEvent.ACTION_MOVE, 10, 300, 300), -300, -300);
        assertEquals(ClientSettings.label(dm, Integer.MIN_VALUE), (int) window.getTranslationX());
    }
}
