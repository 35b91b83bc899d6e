/*
 * Checks that a StickerSearchOverlay set as a click listener calls its handler for options 0, 1
 * and 5.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A click on a view with the listener reaches its handler, whatever the option. */
@RunWith(RobolectricTestRunner.class)
public class StickerSearchOverlayTest {

    @Test
    public void everyOptionHandsTheClickToTheHandler() {
        int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        for (int option : new int[] {0, 1, 5}) {
            // Each listener replaces the one before, so each click counts once, and the three
            // options give 3.
            view.setOnClickListener(new StickerSearchOverlay(() -> clicks[0]++, option));
            view.performClick();
        }
        assertEquals(3, clicks[0]);
    }
}
