/*
 * Shows a BounceView holding a plain View as its hand, advances the main looper 300 ms, and
 * expects the dial fully opaque and the hand back at alpha 1 and scale 1; the hand gets a 1e-6
 * tolerance because its values come from animation.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dial shows: it fades in and its hand pops in to full size and opacity. */
@RunWith(RobolectricTestRunner.class)
public class BounceViewTest {

    @Test
    public void shownDialPopsItsHandIn() {
        View hand = new View(RuntimeEnvironment.getApplication());
        BounceView dial = new BounceView(RuntimeEnvironment.getApplication(), hand);
        dial.show(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, dial.getAlpha(), 0f);
        assertEquals(1f, hand.getAlpha(), 1e-6f);
        assertEquals(1f, hand.getScaleX(), 1e-6f);
    }
}
