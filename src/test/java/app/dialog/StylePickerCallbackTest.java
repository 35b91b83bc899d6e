/*
 * Opens the translator style picker from DialogClickListener's entry 1, picks the second item, and
 * checks that the pick is stored both in the "translatorStatus" preference and in
 * ClickDispatcher2.selectedView.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The second settings entry opens the same style picker; its pick is saved and the finishing callback runs. */
@RunWith(RobolectricTestRunner.class)
public class StylePickerCallbackTest {

    @Test
    public void secondEntryPickIsSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogClickListener(1, activity, null).onClick(null, 0);
        // The picker is shown by posted work and the pick is saved on the looper too, which is why
        // the looper is idled before and after the click.
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSharedPreferences("mainconfig", 0).getInt("translatorStatus", -1));
        assertEquals(1, ClickDispatcher2.selectedView.status);
    }
}
