/*
 * Runs HostDismissRunner with different action numbers against a HostState that wraps a
 * WallpaperHolder sheet, and checks the sheet after each run. Action 0 pushes one page of type 6,
 * action 5 empties the page stack and hides the overlay, and action 2 sets the mode controller to
 * 2. Action 4 detaches the sheet's container and closes the sheet, action 3 closes it whatever the
 * picked count, and action 1 clears the host's visible flag. Runs of actions 0, 5 and 3 are
 * followed by idling the main looper before the checks.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The publish screen's actions on the privacy sheet: open the send-as page, go back to the first page, close. */
@RunWith(RobolectricTestRunner.class)
public class HostDismissRunnerTest {

    @Test
    public void sendAsPageOpensThenResetAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperHolder sheet = new WallpaperHolder(activity, 0, null);
        HostState host = new HostState(activity, sheet);
        sheet.show();
        host.overlay.setVisible(true);

        new HostDismissRunner(host, 0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sheet.pages.size());
        assertEquals(6, sheet.listHost.page.type);

        new HostDismissRunner(host, 5).run();
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.pages.isEmpty());
        assertNull(sheet.listHost.page);
        assertEquals(View.GONE, host.overlay.getVisibility());

        new HostDismissRunner(host, 2).run();
        assertEquals(2, host.modeController.mode);

        // The container is fetched before action 4 so its parent can still be checked once the
        // sheet has let it go.
        View container = WallpaperHolder.getContainer(sheet);
        new HostDismissRunner(host, 4).run();
        assertNull(container.getParent());
        assertFalse(sheet.isShowing());
    }

    /** Back with entries picked goes through the sheet's back handling; with none it dismisses outright. */
    @Test
    public void backClosesTheSheetEitherWay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperHolder sheet = new WallpaperHolder(activity, 0, null);
        HostState host = new HostState(activity, sheet);
        for (int count : new int[]{0, 2}) {
            // The sheet is shown again on each pass so the second count also starts from an open
            // sheet.
            sheet.show();
            host.count = count;
            new HostDismissRunner(host, 3).run();
            ShadowLooper.idleMainLooper();
            assertFalse(sheet.isShowing());
        }
        new HostDismissRunner(host, 1).run();
        assertFalse(host.visible);
    }
}
