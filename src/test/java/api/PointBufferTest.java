package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stroke point buffer: appends, overwrites a slot, and starts over bigger when full. */
@RunWith(RobolectricTestRunner.class)
public class PointBufferTest {

    @Test
    public void pointsFillSlotsAndFullBufferStartsOverBigger() {
        PopupFadeListener points = new PopupFadeListener();
        points.reset();
        assertTrue(points.add(new PointF(1, 2), 3, 4, 5, -1));
        assertTrue(points.add(new PointF(6, 7), 8, 9, 10, -1));
        assertTrue(points.add(new PointF(11, 12), 13, 14, 15, 0));
        assertEquals(11f, points.data.getFloat(0), 0f);
        assertEquals(6f, points.data.getFloat(20), 0f);
        assertEquals(10f, points.data.getFloat(36), 0f);
        for (int i = 1; i < 256; i++) assertTrue(points.add(new PointF(i, 0), 0, 0, 0, -1));
        assertEquals(255f, points.data.getFloat(255 * 20), 0f);
        assertFalse(points.add(new PointF(), 0, 0, 0, -1));
        assertEquals(512, points.capacity);
        assertFalse(points.add(new PointF(), 0, 0, 0, 512));
        assertEquals(1024, points.capacity);
        points.grow(1025);
        assertEquals(2048, points.capacity);
        assertEquals(1025, points.count);
        points.reset();
        assertEquals(0, points.count);
        assertEquals(2048, points.capacity);
    }
}
