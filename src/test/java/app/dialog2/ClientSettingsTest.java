/*
 * ClientSettings is built from a kind number and a target, and accept receives either an index or
 * a Wrapper.ClientSettings event. With kind 5 and a Builder over a tab strip and a panel, it
 * switches tabs. With kind 9 and a ChatHost, it sets the selected index and disables the guard.
 * With kind 7 and a ToggleTarget, it shows the view only for an event that carries 0.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import api.Partner;
import app.ui.animation.ChatHost;
import holders.Builder;

/** The shared panel/sheet state callback: tab switches, tool levels, posted toggles. */
@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {

    @Test
    public void tabSwitchShowsThePageAndMovesTheUnderline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Partner strip = new Partner(activity);
        Panel.PopupController panel = new Panel.PopupController(activity);
        for (int i = 0; i < 3; i++) {
            // Three tabs 100 px wide each, inside a strip laid out at 150 px.
            strip.tabs.addView(new TextView(activity), new ViewGroup.LayoutParams(100, 40));
            panel.addView(new View(activity));
        }
        strip.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 150, 40);
        // The flag is set beforehand so the test can see accept clear it.
        panel.setFlag(true);

        new ClientSettings(5, new Builder(6, panel, strip)).accept(2);

        assertTrue(strip.tabs.getChildAt(2).isSelected());
        assertFalse(strip.tabs.getChildAt(0).isSelected());
        assertEquals(2, panel.index);
        // Pages sit one child after their tab index, so tab 2's page is child 3, and the page at
        // child 1 is hidden.
        assertEquals(View.VISIBLE, panel.getChildAt(3).getVisibility());
        assertEquals(View.GONE, panel.getChildAt(1).getVisibility());
        assertFalse(panel.flag);
        // The underline ends centred under the third tab.
        assertEquals(250f, panel.underline.getTranslationX(), 0f);
    }

    @Test
    public void otherKindsSetTheEditorsToolLevelAndLockIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatHost host = new ChatHost(activity);
        new ClientSettings(9, host).accept(1);
        assertEquals(1, host.selectedIndex);
        assertTrue(host.secondaryView.isSelected());
        assertFalse(host.guard.isEnabled());
    }

    @Test
    public void onlyAnAppliedSettingsEventShowsTheToggleTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(View.GONE);
        ClientSettings callback = new ClientSettings(7, new ViewHolder.ToggleTarget(view));
        callback.accept(new Wrapper.ClientSettings(1));
        // The visibility change is posted, so the looper must be idled before it can be read.
        ShadowLooper.idleMainLooper();
        // An event carrying 1 leaves the view hidden; only the event with 0 shows it.
        assertEquals(View.GONE, view.getVisibility());
        callback.accept(new Wrapper.ClientSettings(0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
