/*
 * Checks how DialogHostFragment behaves in the two modes it is built with, using a Robolectric
 * activity wrapped in an ActivityOverlayBase. In mode 1 the fragment returns the overlay's
 * activity and a theme palette, and a back press starts dismissing the overlay; once the main
 * looper has run, that dismissal has cleared the overlay's view and progress. In mode 0 the
 * fragment shows a dialog itself, takes the overlay's account, and reports back as handled without
 * dismissing the overlay.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.anim.SessionHost;
import app.chart.data.ColorUtil;

/** A screen hosted in the story recorder: activity, back, dialogs and theme go to the recorder. */
@RunWith(RobolectricTestRunner.class)
public class DialogHostFragmentTest {

    @Test
    public void backInModeOneClosesRecorderAndApisRouteToIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase overlay = new ActivityOverlayBase(activity);
        // Progress starts at 1, so the final check for 0 can only pass if the dismissal reset it.
        overlay.progress = 1f;
        DialogHostFragment fragment = new DialogHostFragment(overlay, 1);

        assertSame(activity, fragment.getParentActivity());
        assertEquals(ColorUtil.getColor(ColorUtil.DEFAULT_COLOR),
                ((SessionHost.ThemeColorPalette) fragment.createAdapter()).getColor(ColorUtil.DEFAULT_COLOR));
        // In mode 1 handleBack returns false and instead puts the overlay into its dismissing
        // state.
        assertFalse(fragment.handleBack(fragment));
        assertTrue(overlay.dismissing);
        // The dismissal finishes on the main looper, so one second of looper time is run before
        // the view and progress are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(overlay.overlayView);
        assertEquals(0f, overlay.progress, 0f);
    }

    @Test
    public void modeZeroShowsDialogDirectlyAndBackStaysWithBase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase overlay = new ActivityOverlayBase(activity);
        DialogHostFragment fragment = new DialogHostFragment(overlay, 0);
        Dialog dialog = new Dialog(activity);

        assertSame(dialog, fragment.showDialog(dialog));
        assertTrue(dialog.isShowing());
        assertEquals(overlay.currentAccount, fragment.currentAccount);
        assertTrue(fragment.handleBack(fragment));
        assertFalse(overlay.dismissing);
    }
}
