/*
 * Tests that DragListener turns vertical drags on a ToggleView into weight changes between 0.05
 * and 1. The change goes to the view's fallback value, or to an attached ResultHolder when one is
 * set. Each test measures and lays out the view at 60 by 260 so bounds has a height, then feeds it
 * MotionEvents at x 30.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;


/** The brush weight chooser: vertical drags (DragListener) move the weight within its range. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushWeightTest {

    /**
     * Builds a move event at x 30 and the given y.
     */
    private static MotionEvent at(float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, y, 0);
    }

    @Test
    public void dragUpRaisesTheWeightWithoutAJump() throws Exception {
        int[] updates = {0};
        ToggleView chooser = new ToggleView(RuntimeEnvironment.getApplication(), () -> updates[0]++);
        chooser.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY));
        chooser.layout(0, 0, 60, 260);
        float h = chooser.bounds.height();
        DragListener drag = new DragListener(chooser);

        // A first scroll of 10 px leaves the value at its start of 0.5.
        assertTrue(drag.onDown(at(200)));
        assertTrue(drag.onScroll(at(200), at(190), 0, 10));
        assertEquals(0.5f, chooser.fallback.value, 1e-4f);
        // A further quarter of the bounds height adds a quarter of the 0.05 to 1 range: 0.5 + 0.95
        // / 4 = 0.7375.
        drag.onScroll(at(200), at(190 - h / 4), 0, h / 4);
        assertEquals(0.5f + (1f - 0.05f) / 4, chooser.fallback.value, 1e-4f);
        // A 1000 px upward drag clamps the value at 1.
        drag.onScroll(at(200), at(-1000), 0, 1000);
        assertEquals(1f, chooser.fallback.value, 0f);
        // Each of the three scrolls called the update callback once.
        assertEquals(3, updates[0]);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The scroller moves toward the value, and 200 ms of looper time brings it to 1.
        assertEquals(1f, chooser.scroller.position, 1e-3f);

        Bitmap bitmap = Bitmap.createBitmap(60, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        chooser.draw(canvas);
        // The picture is written for a visual check only; nothing is asserted on it.
        Pictures.save(bitmap, "target/pictures/BrushWeight.png");
    }

    /** A press outside the wedge is not taken and moves nothing; with a holder the value goes there, clamped low. */
    @Test
    public void outsidePressAndHolder() {
        ToggleView chooser = new ToggleView(RuntimeEnvironment.getApplication(), () -> {});
        chooser.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY));
        chooser.layout(0, 0, 60, 260);
        DragListener drag = new DragListener(chooser);
        // A press at (2, 2) is outside the wedge, so the scroll after it is refused.
        assertFalse(drag.onDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0)));
        assertFalse(drag.onScroll(at(200), at(100), 0, 100));
        assertEquals(0.5f, chooser.fallback.value, 0f);

        float[] stored = {0.3f};
        chooser.holder = new ResultHolder() {
            public float getValue() { return stored[0]; }
            public void setValue(float value) { stored[0] = value; }
        };
        assertTrue(drag.onDown(at(100)));
        // Downward drags lower the value, and a 5000 px drag clamps it at 0.05 in the holder while
        // fallback stays at 0.5.
        drag.onScroll(at(100), at(101), 0, -1);
        drag.onScroll(at(100), at(5000), 0, -5000);
        assertEquals(0.05f, stored[0], 0f);
        assertEquals(0.5f, chooser.fallback.value, 0f);
    }
}
