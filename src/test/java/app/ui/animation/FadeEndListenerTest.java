/*
 * Runs a row removal on a ViewContainer inside a ScrollPanel, then checks the state left once the
 * fade has run on the main looper. Two of three rows are removed while a second removal request is
 * turned away. After 500 ms of looper time only the kept row remains. The container's pending
 * list, current item and ready flag are reset, the panel's pending callback has run once, its
 * focus flag is cleared, and its action view is visible at full alpha.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Removed form rows fade out (FadeEndListener): then they leave, the action returns and the panel's callback runs once. */
@RunWith(RobolectricTestRunner.class)
public class FadeEndListenerTest {

    @Test
    public void rowsLeaveAfterTheFadeAndTheActionReturns() {
        ScrollPanel panel = new ScrollPanel(RuntimeEnvironment.getApplication());
        ViewContainer rows = new ViewContainer(panel.getContext(), panel);
        panel.content.addView(rows, 0);
        View a = new View(panel.getContext());
        View b = new View(panel.getContext());
        View c = new View(panel.getContext());
        rows.addRow(a);
        rows.addRow(b);
        rows.addRow(c);
        // A one-element array lets the lambda count calls, because locals captured by a lambda
        // must be effectively final.
        int[] done = new int[1];
        panel.pending = () -> done[0]++;
        panel.hasFocus = true;

        assertTrue(rows.removeRows(new ArrayList<>(Arrays.asList(a, b))));
        // Because this call returns false while the first removal runs, c is never removed, which
        // is why it is the single child left.
        assertFalse("a second removal waits for the first", rows.removeRows(new ArrayList<>(Arrays.asList(c))));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(1, rows.getChildCount());
        assertEquals(c, rows.getChildAt(0));
        assertTrue(rows.pending.isEmpty());
        assertNull(rows.current);
        assertFalse(rows.ready);
        assertEquals(1, done[0]);
        assertFalse("the scroll to the end happens once", panel.hasFocus);
        assertEquals(View.VISIBLE, panel.action.getVisibility());
        assertEquals(1.0F, panel.action.getAlpha(), 0.0F);
    }
}
