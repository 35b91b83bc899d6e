/*
 * Tests FadeStep, which is given a ChatHost, a panel, a shared cross-fade flag and two numbers,
 * and which is stepped with a value on a 0..1000 scale. A direct step at 125 sets the host's
 * elapsed fraction, the panel's alpha and translation, and the cross-fade ring's progress and
 * alpha. An AnimatedView run then carries the same step to its end. When the host already has a
 * running animator, a further step turns the shared flag off.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.motion.AnimatedView;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The editor's tool panel fade, frame by frame (0..1000), and the cross-fade a running animator takes over. */
@RunWith(RobolectricTestRunner.class)
public class FadeStepTest {

    @Test
    public void framesFadeThePanelAndCrossFadeTheRings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatHost host = new ChatHost(activity);
        FrameLayout panel = new FrameLayout(activity);
        boolean[] crossFade = {true};
        FadeStep step = new FadeStep(host, panel, true, crossFade, 0.4f, 100f);

        // At 125 of 1000, elapsed is 0.125 but the panel is already at half alpha, and its
        // translation is half of Dispatcher.sumWithOffset(16f).
        step.step(null, 125f, 0f);
        assertEquals(0.125f, host.elapsed, 1e-4f);
        assertEquals(0.5f, panel.getAlpha(), 1e-4f);
        assertEquals(Dispatcher.sumWithOffset(16f) * 0.5f, panel.getTranslationY(), 0.01f);
        assertEquals(0.125f, host.cross.progress, 1e-4f);
        // Cross alpha starts from 0.4, the value passed to the constructor, and the remaining 0.6
        // is scaled by progress: 0.4 + 0.6 * 0.125 = 0.475.
        assertEquals(0.6f * 0.125f + 0.4f, host.cross.getAlpha(), 1e-4f);

        // The same step driven by a real 0..1000 run ends with the panel gone and the rings full.
        AnimatedView run = new AnimatedView(200).add(step);
        run.start();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, host.elapsed, 1e-4f);
        assertEquals(0f, panel.getAlpha(), 1e-4f);
        assertEquals(1f, host.desert.getAlpha(), 1e-4f);
        // At the end the track sits at 100, the constructor's last argument, less
        // Dispatcher.sumWithOffset(39f).
        assertEquals(100f - Dispatcher.sumWithOffset(39f), host.track.getTranslationY(), 0.01f);

        // Once another animator runs, the cross-fade stops for good.
        host.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        host.animator.start();
        step.step(null, 500f, 0f);
        assertFalse(crossFade[0]);
        assertEquals(1f, host.desert.getAlpha(), 1e-4f);
        // Progress still follows the step value (500 gives 0.5) even though the cross-fade is now
        // off.
        assertTrue(host.cross.progress == 0.5f);
        // Cancels the animator started above so it does not keep running after the test.
        host.animator.cancel();
    }
}
