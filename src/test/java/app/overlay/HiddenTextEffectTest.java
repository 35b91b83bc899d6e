/*
 * Runs under Robolectric with native graphics and checks two parts of the particle effect. The
 * first test builds a DialogClickListener and checks that its paint is stable and that it has 100
 * items and a drawn texture. It saves a picture painted with that paint, then runs ItemList tasks
 * to show the texture is rebuilt only when the dirty flag is set by the time the looper runs, and
 * that a bitmap handed to ItemList is reused. The second test sends taps through ActionTask over
 * two overlapping tiles and checks how view padding, scroll and the ChildView offset turn screen
 * points into content points.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import testing.Pictures;

/** The hidden-text particle effect: its tile texture (DialogClickListener, ItemList) and tile taps (ActionTask). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenTextEffectTest {

    /**
     * Counts the pixels whose alpha is nonzero, so a fully transparent bitmap gives 0; the tests
     * use any count above 0 as proof that something was drawn.
     */
    private static int inked(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) != 0) n++;
        return n;
    }

    @Test
    public void particleTextureIsDrawnAndRedrawn() throws Exception {
        DialogClickListener effect = new DialogClickListener();
        Paint paint = effect.getPaint();
        // getPaint must hand back the same Paint object on every call.
        assertSame(paint, effect.getPaint());
        assertEquals(100, effect.items.size());
        Bitmap first = effect.length;
        assertTrue(inked(first) > 0);

        // The picture is two tile sizes wide and one high; it is filled with the effect's paint
        // over white and saved so it can be checked by eye.
        Bitmap picture = Bitmap.createBitmap(effect.size * 2, effect.size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        canvas.drawRect(0, 0, picture.getWidth(), picture.getHeight(), paint);
        Pictures.save(picture, "target/pictures/HiddenTextParticles.png");

        // The dirty flag is still false here, so this run must leave the current texture in place.
        new ItemList(effect, null, 0).run();
        assertSame(first, effect.length);
        // The ItemList run above posted work to the main looper. Setting dirty before idling makes
        // that work build a new texture, keep the old one as sourceBitmap and clear the flag.
        effect.dirty = true;
        ShadowLooper.idleMainLooper();
        assertNotSame(first, effect.length);
        assertSame(first, effect.sourceBitmap);
        assertFalse(effect.dirty);
        assertTrue(inked(effect.length) > 0);

        // When the current sourceBitmap is passed to a new ItemList, that same bitmap becomes the
        // texture once the looper runs.
        Bitmap reuse = effect.sourceBitmap;
        new ItemList(effect, reuse, 0).run();
        ShadowLooper.idleMainLooper();
        assertSame(reuse, effect.length);
    }

    /**
     * Builds a tile with the given left, top, right and bottom bounds; both tiles below start at
     * 0,0, so they overlap.
     */
    private static GameCallback tile(int l, int t, int r, int b) {
        GameCallback tile = new GameCallback();
        tile.setBounds(new Rect(l, t, r, b));
        return tile;
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0, because only the action and the position
        // matter to the listener.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** A tap on a tile reaches the listener in content coordinates; the first tile hit wins; a press off every tile is not taken. */
    @Test
    public void tapOnTileReachesListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Left padding 10, top padding 20 and a vertical scroll of 30 all feed into the content
        // coordinates checked below.
        view.setPadding(10, 20, 0, 0);
        view.scrollTo(0, 30);
        ArrayList<GameCallback> tiles = new ArrayList<>(Arrays.asList(tile(0, 0, 50, 50), tile(0, 0, 100, 100)));
        ArrayList<Object[]> taps = new ArrayList<>();
        ChildView state = new ChildView(view, tiles, (item, x, y) -> taps.add(new Object[]{item, x, y}));
        state.offsetX = 5;
        ActionTask task = new ActionTask(state, view, tiles, (item, x, y) -> taps.add(new Object[]{item, x, y}));

        // An up with no down before it is not taken.
        assertFalse(task.onSingleTapUp(event(MotionEvent.ACTION_UP, 20, 0)));
        // Screen x 200 lies outside both tiles, so the press is refused.
        assertFalse(task.onDown(event(MotionEvent.ACTION_DOWN, 200, 0)));
        // Worked case: x = 30 - 10 padding - 5 offsetX = 15, and y = 0 - 20 padding + 30 scroll =
        // 10. Both tiles contain (15, 10), and the first tile in the list is the one reported.
        assertTrue(task.onDown(event(MotionEvent.ACTION_DOWN, 30, 0)));
        assertTrue(task.onSingleTapUp(event(MotionEvent.ACTION_UP, 30, 0)));
        assertEquals(1, taps.size());
        assertSame(tiles.get(0), taps.get(0)[0]);
        assertEquals(15f, taps.get(0)[1]);
        assertEquals(10f, taps.get(0)[2]);
        assertFalse(state.length);

        // Screen (80, 40) maps to content (65, 50), which lies only inside the larger second tile,
        // so the down is taken.
        assertTrue(task.onDown(event(MotionEvent.ACTION_DOWN, 80, 40)));
        // The up lands far off every tile, so it returns false and the listener gets no second
        // call.
        assertFalse(task.onSingleTapUp(event(MotionEvent.ACTION_UP, 300, 300)));
        assertEquals(1, taps.size());
    }
}
