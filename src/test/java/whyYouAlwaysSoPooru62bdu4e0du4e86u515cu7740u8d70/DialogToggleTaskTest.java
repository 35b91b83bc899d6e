/*
 * Tests the two forms of DialogToggleTask against a real dialog and a shared one-element boolean
 * array. The order of the constructor arguments picks the action: (done, dialog) shows the dialog
 * and (dialog, done) dismisses it. Both run synchronously on the test thread.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dialogs.MessageDialog;

/** The delayed progress dialog: shown by one task, dismissed by the other; a dismiss first stops the later show. */
@RunWith(RobolectricTestRunner.class)
public class DialogToggleTaskTest {

    @Test
    public void showThenDismiss() {
        // The activity is fully set up so the dialog has a window to attach to when shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog dialog = new MessageDialog(activity, "Loading...");
        boolean[] done = new boolean[1];
        new DialogToggleTask(done, dialog).run();
        assertTrue(dialog.isShowing());
        new DialogToggleTask(dialog, done).run();
        assertFalse(dialog.isShowing());
        assertFalse("a dismiss of a shown dialog leaves the flag", done[0]);
    }

    @Test
    public void dismissBeforeShowSuppressesTheShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog dialog = new MessageDialog(activity, "Loading...");
        boolean[] done = new boolean[1];
        new DialogToggleTask(dialog, done).run();
        // A dismiss of a dialog that was never shown sets the flag, and the show that follows sees
        // it and does nothing.
        assertTrue(done[0]);
        new DialogToggleTask(done, dialog).run();
        assertFalse(dialog.isShowing());
    }
}
