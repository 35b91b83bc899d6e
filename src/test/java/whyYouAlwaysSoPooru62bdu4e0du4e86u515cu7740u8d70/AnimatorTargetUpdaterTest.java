/*
 * Drives ValueAnimators by hand against two views. Each test attaches an AnimatorTargetUpdater
 * with a kind number and a target, then sets the play time to 50 of 100 ms with a linear curve, so
 * the animated value is 0.5. It then reads the target's progress and renders the view through
 * draw. draw measures and lays the view out at an exact size and paints it into a fresh ARGB
 * bitmap, so every call sees the state current at that moment.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import controls.Slider;
import effects.GlowView;

/** Record/playback UI animations: each animator frame moves the target view's progress and redraws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatorTargetUpdaterTest {

    private static void frame(ValueAnimator animator, long time) {
        // setCurrentPlayTime moves the animator to that time and calls its update listeners
        // directly, without starting it or running the looper.
        animator.setCurrentPlayTime(time);
    }

    private static Bitmap draw(View view) {
        // Square 100 by 100 view, used for the glow.
        return draw(view, 100, 100);
    }

    private static Bitmap draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void glowGrowsWithTheAnimation() {
        GlowView glow = new GlowView(RuntimeEnvironment.getApplication());
        assertEquals(0, draw(glow).getPixel(50, 50)); // nothing before the animation runs
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        // A null interpolator makes ValueAnimator interpolate linearly, so 50 of 100 ms gives
        // exactly 0.5.
        animator.setInterpolator(null);
        animator.addUpdateListener(new AnimatorTargetUpdater(2, glow));
        frame(animator, 50);
        assertEquals(0.5f, glow.progress, 0.01f);
        Bitmap half = draw(glow);
        assertNotEquals(0, half.getPixel(50, 50));
        // Point (50, 10) lies 40 pixels above the centre (50, 50), outside a radius of 25 but
        // inside the view.
        assertEquals(0, half.getPixel(50, 10)); // radius 25 at half progress
    }

    @Test
    public void sliderThumbFollowsProgress() {
        Slider slider = new Slider(RuntimeEnvironment.getApplication());
        // Sizes the slider at 220 by 20 before the first frame; the expected thumb centre of 110
        // below rests on that width.
        draw(slider, 220, 20);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.setInterpolator(null);
        animator.addUpdateListener(new AnimatorTargetUpdater(3, slider));
        frame(animator, 50);
        // the thumb (diameter 20) travels from centre 10 to 210: half way is 110
        assertEquals(0.5f, slider.progress, 0.01f);
        assertEquals(110f, slider.thumb.centerX(), 2f);
        Bitmap bitmap = draw(slider, 220, 20);
        // At half progress the thumb is centred at 110, so x 60 lies in the filled track and x 180
        // beyond it.
        assertEquals(0xffffffff, bitmap.getPixel(60, 10)); // filled part of the track
        assertNotEquals(0xffffffff, bitmap.getPixel(180, 10));
    }
}
