/*
 * Checks that BounceView.attach gives every view one shared overlay and keeps a count for each
 * view. The overlay's parent is added to the activity's decor view, and its recorder is placed
 * inside that parent. The test then draws the overlay for one view through a canvas that captures
 * its matrix. Finally it removes the views one at a time and idles the looper after each, so only
 * the last removal clears the shared instance and detaches the parent.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The shared hidden-text overlay: views join it, each draws it turned its own way, the last one leaving takes it down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTrackingTest {

    @Test
    public void viewsShareOverlayDrawItTurnedAndLastLeavingTakesItDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View a = new View(activity), b = new View(activity);
        BounceView overlay = BounceView.attach(a);
        assertSame(overlay, BounceView.attach(b));
        // Attaching a again returns the same overlay and leaves b's own count at 1.
        BounceView.attach(a);
        assertSame(activity.getWindow().getDecorView(), overlay.parent.getParent());
        assertSame(overlay.parent, overlay.recorder.getParent());
        assertEquals(1, overlay.counts.get(b));

        Matrix[] used = new Matrix[1];
        // The subclass records the canvas matrix when restore is called, which is the transform in
        // force while the overlay was drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) {
            @Override
            public void restore() {
                used[0] = getMatrix();
                super.restore();
            }
        };
        // The target is twice the overlay's width and the same height. The origin is expected to
        // map to (2·width, 2·height), and the recorder takes the 0.5 alpha passed here.
        overlay.draw(canvas, b, overlay.width * 2, overlay.height, 0.5f);
        float[] corner = {0, 0};
        used[0].mapPoints(corner);
        assertEquals(2f * overlay.width, corner[0], 0.01f);
        assertEquals(2f * overlay.height, corner[1], 0.01f);
        assertEquals(0.5f, overlay.recorder.getAlpha(), 0f);

        overlay.remove(a);
        // Removal finishes through posted work, so the looper is idled. While b is still attached,
        // the instance stays.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertSame(overlay, BounceView.instance);
        overlay.remove(b);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(BounceView.instance);
        assertNull(overlay.parent.getParent());
    }
}
