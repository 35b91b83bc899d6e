/*
 * One Robolectric test of the ClickTarget popup. The popup is shown over an anchor view set as an
 * activity's content, then its info and action views are clicked through performClick. A one-slot
 * int array counts the action's runs, because the lambda can only capture an effectively final
 * local.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A one-action popup menu (ClickDispatcher2): the action runs then closes the menu, the info icon shows the hint. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcher2Test {

    @Test
    public void actionRunsAndDismissesInfoShowsHint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // Lets the activity attach and lay out the anchor before the popup is shown against it.
        ShadowLooper.idleMainLooper();
        int[] runs = new int[1];
        ClickTarget menu = new ClickTarget(activity, "Mute", "Stops notifications for this chat", () -> runs[0]++);
        menu.show(anchor);
        assertTrue(menu.isShowing());

        menu.infoView.performClick();
        // The toast is read only after queued main-thread work has run; the info click must leave
        // the popup open and the action untouched.
        ShadowLooper.idleMainLooper();
        assertEquals("Stops notifications for this chat", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isShowing());
        assertEquals(0, runs[0]);

        // performClick runs the action at once, and the popup is already closed when the next line
        // checks it, with no looper idling between them.
        menu.actionView.performClick();
        assertEquals(1, runs[0]);
        assertFalse(menu.isShowing());
    }
}
