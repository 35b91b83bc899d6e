/*
 * Checks ChangeAnimationListener with linear animators seeked by fraction. Each update writes into
 * a ScaledRect the FloatRect bounds scaled by the fraction, and a scale blended between the two
 * given fractions when animateInverse is set. It then invalidates the list if one is given.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.ui.Components.pm;

import app.drawing.ScaledRect;

/** Each animator step scales the bounds by the fraction and redraws the list. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAnimationListenerTest {

    /** With animateInverse the scale blends from endFraction (at 0) to startFraction (at 1); without it the scale stays. */
    @Test
    public void stepsScaleTheBoundsAndBlendTheScale() {
        int[] redraws = {0};
        pm list = new pm(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void invalidate() {
                redraws[0]++;
            }
        };
        // The counter is reset after the pm is built, so only invalidations made by the listener
        // are counted.
        redraws[0] = 0;
        ScaledRect target = new ScaledRect();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.addUpdateListener(new ChangeAnimationListener(target, new FloatRect(20f, 20f, 60f, 60f), true, 1f, 0.5f, list));
        // At fraction 0.5, left is 20 * 0.5 = 10 and the scale is 0.5 + (1 - 0.5) * 0.5 = 0.75,
        // with one redraw.
        animator.setCurrentFraction(0.5f);
        assertEquals(10f, target.left, 0.001f);
        assertEquals(0.75f, target.scale, 0.001f);
        assertEquals(1, redraws[0]);

        ScaledRect plain = new ScaledRect();
        ValueAnimator other = ValueAnimator.ofFloat(0f, 1f);
        other.setInterpolator(null);
        // Without animateInverse and with a null list, fraction 0.25 gives a left of 20 * 0.25 =
        // 5, and the scale stays at 1.
        other.addUpdateListener(new ChangeAnimationListener(plain, new FloatRect(20f, 20f, 60f, 60f), false, 1f, 0.5f, null));
        other.setCurrentFraction(0.25f);
        assertEquals(5f, plain.left, 0.001f);
        assertEquals(1f, plain.scale, 0.001f);
    }
}
