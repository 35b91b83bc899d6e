/*
 * Checks the filter menu of a viewers panel through ActionBarBase clicks on a PagerHost whose
 * adapter data is the panel, with a paired SelectionState in panel.next. Counters record how often
 * the change callback and the click listener fire, and pending shows whether a change cleared the
 * panel's pending text.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The viewers panel's filter menu (ActionBarBase): item 0 turns the filter on, others off, in step with a paired panel. */
@RunWith(RobolectricTestRunner.class)
public class ViewersFilterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void menuSwitchesFilterOnlyWhenItChanges() {
        DataSet panel = new DataSet(activity);
        panel.next = new SelectionState();
        int[] changed = {0}, clicks = {0};
        panel.callback = d -> changed[0]++;
        panel.listener = () -> clicks[0]++;
        panel.pending = "40";
        PagerHost host = new PagerHost();
        host.adapter.data = panel;

        // Turning the filter on sets both flags, clears pending and fires the change callback
        // once.
        new ActionBarBase(host, 0).onClick(null);
        assertTrue(panel.primary.active);
        assertTrue(panel.next.active);
        assertEquals("", panel.pending);
        assertEquals(1, changed[0]);

        panel.pending = "40";
        // Choosing item 0 again changes nothing: pending stays and the callback does not fire, but
        // the listener still counts the click.
        new ActionBarBase(host, 0).onClick(null);
        assertEquals("40", panel.pending);
        assertEquals(1, changed[0]);
        assertEquals(2, clicks[0]);

        // Any other item turns both flags off, which counts as a change.
        new ActionBarBase(host, 1).onClick(null);
        assertFalse(panel.primary.active);
        assertFalse(panel.next.active);
        assertEquals(2, changed[0]);
        assertEquals(3, clicks[0]);
    }
}
