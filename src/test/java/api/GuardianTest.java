package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The posted drawing-surface tasks: repaint, hand over the pending brush, take a stroke's weight. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuardianTest {

    @Test
    public void repaintsAndHandsOverThePendingBrushOnce() {
        ArrayList<Companion> received = new ArrayList<>();
        World world = new World(100, 100, received::add);
        Party stroke = new Party(new Hero[]{new Hero(10, 50), new Hero(90, 50)});
        stroke.ratio = 6;
        stroke.level = Color.RED;
        world.strokes.add(stroke);

        new Guardian(world, 0).run();
        assertEquals(Color.RED, world.bitmap.getPixel(50, 50));
        assertEquals(0, world.bitmap.getPixel(50, 80));

        Companion brush = new Companion(1);
        world.pendingCompanion = brush;
        new Guardian(world, 1).run();
        new Guardian(world, 1).run();
        assertEquals(1, received.size());
        assertEquals(brush, received.get(0));
        assertNull(world.pendingCompanion);
    }

    /** Mode 0 posts the copy that gives the surface the stroke's weight. */
    @Test
    public void postedCopyTakesTheStrokesWeight() {
        World world = new World(10, 10, b -> { });
        Party stroke = new Party(new Hero(1, 1));
        stroke.ratio = 2.5;
        new UnderlineView(world, stroke, 0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(2.5, world.pendingParty, 0);
    }
}
