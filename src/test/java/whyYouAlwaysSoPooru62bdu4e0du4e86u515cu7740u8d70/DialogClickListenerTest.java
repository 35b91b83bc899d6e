/*
 * Calls DialogClickListener.onClick directly with a stub dialog whose dismiss only counts calls,
 * so each test can read both preference changes and how many times the dialog was closed. The
 * number given to the constructor selects the action.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dialog button actions: the listener's type decides what a press does. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    private int dismissed;
    private final DialogInterface dialog = new DialogInterface() {
        @Override public void cancel() { }
        @Override public void dismiss() { dismissed++; }
    };

    @Test
    public void resetQuickCommandClearsItsSettings() {
        SharedPreferences prefs = AccountHolder.getPreferences();
        prefs.edit().putString("customQuickCommand", "/start").putString("customQuickCommandDisplayName", "Start")
                .putBoolean("customQuickMessageEnabled", true).putBoolean("customQuickMessageSendAsReply", true).commit();
        // The booleans are read with a default of true, so false proves type 27 wrote false rather
        // than leaving the keys unset, while the two strings are removed.
        new DialogClickListener(27).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs.contains("customQuickCommand"));
        assertFalse(prefs.contains("customQuickCommandDisplayName"));
        assertFalse(prefs.getBoolean("customQuickMessageEnabled", true));
        assertFalse(prefs.getBoolean("customQuickMessageSendAsReply", true));
        assertEquals(0, dismissed);
    }

    @Test
    public void eachTypeClosesOrKeepsTheDialog() {
        // Type 19 records that the question was asked by storing true under
        // askedAboutMiuiLockscreen.
        new DialogClickListener(19).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AccountHolder.getPreferences().getBoolean("askedAboutMiuiLockscreen", false));
        new DialogClickListener(5).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Types 5 and 99 leave the dialog open on the negative button, so the count stays 0.
        new DialogClickListener(99).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, dismissed);
        new DialogClickListener(1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        new DialogClickListener(24).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Types 1 and 24 each dismiss once, which makes 2.
        assertEquals(2, dismissed);
    }
}
