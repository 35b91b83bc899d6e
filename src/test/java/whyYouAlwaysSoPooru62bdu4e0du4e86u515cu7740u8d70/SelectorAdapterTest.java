/*
 * Tests for SelectorAdapter, whose case number picks the behaviour: a label format, a remap from
 * picker index to stored option, or a paired property setter and getter on a view.
 * Settings.selectedOption is static, so the remap test's values carry over between calls.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.AnimatedPanel;

/** Picker labels and the property setters a selector serves. */
@RunWith(RobolectricTestRunner.class)
public class SelectorAdapterTest {

    @Test
    public void pickerLabels() {
        // Case 14 counts months from zero, so 3 gives April.
        assertEquals("April", new SelectorAdapter(14).formatLabel(3));
        // Anything past November is December.
        assertEquals("December", new SelectorAdapter(14).formatLabel(42));
        SelectorAdapter ttl = new SelectorAdapter(12);
        assertEquals("Off", ttl.formatLabel(0));
        // Case 12: 0 gives Off, 18 gives the one-hour TTL label, and 21 gives an empty string.
        assertEquals(GameTarget.formatTTLString(3600), ttl.formatLabel(18));
        assertEquals("", ttl.formatLabel(21));
        // Case 15 pads to two digits, and case 13 shortens thousands, so 1500 becomes 1.5K.
        assertEquals("07", new SelectorAdapter(15).formatLabel(7));
        assertEquals("1.5K", new SelectorAdapter(13).formatLabel(1500));
    }

    @Test
    public void pickerIndexIsRemappedToTheStoredOption() {
        SelectorAdapter adapter = new SelectorAdapter(0);
        // Case 0 stores index 0 as option 3 and index 2 as option 1. Index 9 also ends at 1.
        adapter.accept(0);
        assertEquals(3, Settings.selectedOption);
        adapter.accept(2);
        assertEquals(1, Settings.selectedOption);
        adapter.accept(9);
        assertEquals(1, Settings.selectedOption);
    }

    @Test
    public void oddSelectorsWriteWhatTheEvenOnesRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedPanel panel = new AnimatedPanel(activity);
        // Case 5 sets alpha and case 4 reads it back; cases 11 and 10 are another such pair.
        new SelectorAdapter(5).accept(panel, 0.25f);
        assertEquals(0.25f, new SelectorAdapter(4).get(panel), 0f);
        assertEquals(0.25f, panel.getAlpha(), 0f);
        new SelectorAdapter(11).accept(panel, 0.5f);
        assertEquals(0.5f, new SelectorAdapter(10).get(panel), 0f);
    }
}
