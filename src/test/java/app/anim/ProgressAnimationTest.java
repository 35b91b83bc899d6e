/*
 * Wires a ProgressAnimationListener to a plain ValueAnimator and jumps the animator to a fraction,
 * expecting the bar's progress to follow and the view to be invalidated.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.Components.ProgressView;

/** ProgressAnimationListener moves the progress bar with each animation frame. */
@RunWith(RobolectricTestRunner.class)
public class ProgressAnimationTest {

    @Test
    public void framesMoveTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressView bar = new ProgressView(activity);
        // Laying out and drawing the bar once first clears its dirty state, so isDirty afterwards
        // shows that the update invalidated it.
        bar.layout(0, 0, 100, 4);
        bar.draw(new Canvas(Bitmap.createBitmap(100, 4, Bitmap.Config.ARGB_8888)));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so fraction 0.4 yields the animated value
        // 0.4, which the listener copies into progress.
        animator.setInterpolator(null);
        animator.addUpdateListener(new ProgressAnimationListener(bar));
        animator.setCurrentFraction(0.4f);
        assertEquals(0.4f, bar.progress, 0.001f);
        assertTrue(bar.isDirty());
    }
}
