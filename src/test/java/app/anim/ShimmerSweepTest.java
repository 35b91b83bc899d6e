/*
 * Measures a ShimmerView to 200 by 40, starts its sweep and draws it at chosen moments by setting
 * startTime back against the wall clock. At half time, the brightest pixel on the middle row
 * should lie near the centre and be mostly opaque, while the left edge stays clear. Past the 600
 * ms sweep, a draw should end the animation and leave the centre transparent.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import effects.GradientConfig;
import testing.Pictures;

/** The shimmer band sweeps once across the view in 600 ms, then stops. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShimmerSweepTest {

    /**
     * The bitmap matches the laid-out size; native graphics mode makes the pixels real, so their
     * alpha can be read.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void bandCrossesOnceThenStops() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShimmerView shimmer = new ShimmerView(activity, new View(activity), new GradientConfig(Color.WHITE, Color.YELLOW));
        shimmer.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        shimmer.layout(0, 0, 200, 40);

        // Running the sweep runnable directly is expected to set animating before any draw.
        shimmer.sweepAnimator.run();
        assertTrue(shimmer.animating);
        // half way (300 of 600 ms) the band's middle is at 0.5 * (200 + 140) - 140 + 70 = 100
        shimmer.startTime = System.currentTimeMillis() - 300;
        Bitmap half = draw(shimmer);
        // Scans the middle row for the highest alpha and keeps the first x on ties, which locates
        // the band's centre.
        int peak = 0;
        for (int x = 0; x < 200; x++) {
            if (Color.alpha(half.getPixel(x, 20)) > Color.alpha(half.getPixel(peak, 20))) {
                peak = x;
            }
        }
        // the view reads the wall clock, so allow for the time drawing takes
        assertTrue("band centre at " + peak, peak > 80 && peak < 190);
        assertTrue(Color.alpha(half.getPixel(peak, 20)) > 200);
        // At half time, x=5 is left of the band, so it must be fully transparent.
        assertEquals(0, Color.alpha(half.getPixel(5, 20)));
        // The frame is saved for inspection only; no assertion depends on the file.
        Pictures.save(half, "target/shimmer.png");

        // 700 ms is past the 600 ms sweep, so this draw is expected to stop the animation.
        shimmer.startTime = System.currentTimeMillis() - 700;
        Bitmap after = draw(shimmer);
        assertFalse(shimmer.animating);
        assertEquals(0, Color.alpha(after.getPixel(100, 20)));
    }
}
