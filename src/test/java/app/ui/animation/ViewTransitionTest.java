/*
 * Checks an ease-in reveal effect on a magenta view under Robolectric's native graphics. The
 * effect is started, then drawn by hand at two progress values into fresh bitmaps to test the
 * picture. Last, it is played for real until the view reports finished, which tests the end state.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import testing.Pictures;


/** The steep ease-in effect: nothing shows until late, it spreads from the given point, and ends finished. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewTransitionTest {

    @Test
    public void spreadsLateAndEndsFinished() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PostAdapter.EffectView view = new PostAdapter.EffectView(activity, Color.MAGENTA);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        // Layout is set by hand to 200 by 200 so the bitmaps below match the view's size, and the
        // pixel coordinates in the checks are in this space.
        view.layout(0, 0, 200, 200);
        ViewTransition effect = new ViewTransition(view, 0.25f);
        effect.onStart();
        ShadowLooper.idleMainLooper();
        // Starting the effect alone must not mark the view finished; only play, further down, does
        // that.
        assertFalse(view.finished);

        Bitmap half = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        effect.draw(new Canvas(half), 0.5f);
        // At half progress the point (60, 60) is still fully transparent: shifting out 24 bits
        // leaves the alpha byte, and it is 0.
        assertEquals(0, half.getPixel(60, 60) >>> 24);
        Bitmap late = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        effect.draw(new Canvas(late), 0.97f);
        // Near the end, at 0.97, points on both sides of the centre are fully magenta, so the
        // spread has covered them.
        assertEquals(Color.MAGENTA, late.getPixel(50, 50));
        assertEquals(Color.MAGENTA, late.getPixel(150, 150));
        Pictures.save(late, "target/pictures/view-transition.png");

        view.play(effect, 200);
        // Idling one second of looper time runs the 200 ms play through to its end.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(view.finished);
    }
}
