/*
 * Tests ControlPanel, a WindowInsetsAnimation callback that moves a ChartView along with the
 * keyboard. Applying insets directly lifts the panel by the full bottom inset of the keyboard.
 * onProgress moves it to a fraction of that inset only under these conditions: the static
 * Dispatcher.angle is high enough (60 is not, 120 is), one of the running animations is the
 * keyboard's, and panel.startAfter is in the past. onEnd settles the panel at the full inset.
 * Dispatcher.angle is shared static state, so the test saves it and restores it in a finally
 * block.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Insets;
import android.os.SystemClock;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A panel following the keyboard animation (ControlPanel) on fast displays only. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFollowTest {

    @Test
    public void followsOnlyTheKeyboardsAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartView panel = new ChartView(activity);
        activity.setContentView(panel);
        // Idles so the panel is attached and laid out before any insets reach it.
        ShadowLooper.idleMainLooper();
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300)).build();
        // the new keyboard height arrives as its animation starts: the panel jumps there unless followed
        panel.dispatchApplyWindowInsets(insets);
        // A keyboard bottom inset of 300 gives translationY -300.
        assertEquals(-300f, panel.getTranslationY(), 0f);
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), new LinearInterpolator(), 200);
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.statusBars(), new LinearInterpolator(), 200);
        // At fraction 0.5, a followed animation moves the panel to 0.5 × -300 = -150, which the
        // later assert checks.
        ime.setFraction(0.5f);
        ControlPanel follow = new ControlPanel(panel);
        float rate = Dispatcher.angle;
        try {
            Dispatcher.angle = 60f;
            // At 60 onProgress does not follow, and the panel stays at -300.
            follow.onProgress(insets, Collections.singletonList(ime));
            assertEquals(-300f, panel.getTranslationY(), 0f);

            Dispatcher.angle = 120f;
            // A status-bar-only animation is ignored even at 120.
            follow.onProgress(insets, Collections.singletonList(bars));
            // A start time a second ahead blocks following, even for the keyboard animation.
            panel.startAfter = SystemClock.elapsedRealtime() + 1000;
            follow.onProgress(insets, Collections.singletonList(ime));
            assertEquals(-300f, panel.getTranslationY(), 0f);

            panel.startAfter = 0;
            // The keyboard animation is found even as the second list entry, and onProgress hands
            // back the insets it was given.
            assertEquals(insets, follow.onProgress(insets, Arrays.asList(bars, ime)));
            assertEquals(-150f, panel.getTranslationY(), 0.01f);
            // When the animation ends, the panel snaps back to the full -300.
            follow.onEnd(ime);
            assertEquals(-300f, panel.getTranslationY(), 0f);
        } finally {
            Dispatcher.angle = rate;
        }
    }
}
