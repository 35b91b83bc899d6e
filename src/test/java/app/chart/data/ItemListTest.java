/*
 * Tests ItemList, a Runnable step that acts on an ActionBarLayout only while the layout's 导引光能之力
 * field holds that same step. In animated mode it swaps input between two screens, snaps the
 * layout's top child into place and runs the pending work stored in 你将扮演一位名为守护者的神秘角色. In plain
 * mode it removes that work from the Dispatcher queue and either runs it at once or posts it again
 * 200 ms later, depending on 去联合国学英文. The activity, the layout and the counter are fields, so each
 * test builds its own ItemList objects against them.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import java.time.Duration;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The step that finishes a pending screen transition once it is its layout's registered step. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts with its own activity,
     * layout and zeroed counter.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActionBarLayout layout = new ActionBarLayout(activity);
    /**
     * A one-element array so the lambdas can change it; each increment is one run of the pending
     * work.
     */
    private final int[] done = {0};

    /**
     * Builds a screen whose fragmentView is a plain View, which is all the step touches when it
     * moves input between screens.
     */
    private u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 screen() {
        u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 s = new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2();
        s.fragmentView = new View(activity);
        return s;
    }

    /** Animated: the left screen stops taking input, the new one takes it, the top view slides in at once and the pending work runs, once. */
    @Test
    public void animatedStepOpensTheNewScreenOnce() {
        View top = new View(activity);
        layout.addView(top);
        // The top view starts hidden and shifted, so the asserts can see the step set alpha back
        // to 1 and translation back to 0.
        top.setAlpha(0f);
        top.setTranslationX(50f);
        u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 left = screen(), shown = screen();
        // The new screen starts disabled, so its enabling can be observed.
        shown.fragmentView.setEnabled(false);
        layout.你将扮演一位名为守护者的神秘角色 = () -> done[0]++;
        ItemList step = new ItemList(layout, true, left, shown, true);
        // Registers this step; without this its run would do nothing.
        layout.导引光能之力 = step;

        step.run();
        // The second run finds the registration already cleared by the first, so the pending work
        // is counted once, not twice.
        step.run();
        assertNull(layout.导引光能之力);
        assertFalse(left.fragmentView.isEnabled());
        assertTrue(shown.fragmentView.isEnabled());
        assertEquals(1f, top.getAlpha(), 0f);
        assertEquals(0f, top.getTranslationX(), 0f);
        assertEquals(1, done[0]);
    }

    /** Not animated: the queued pending work is cancelled and runs now when the layout says so, else 200 ms later; an unregistered step does nothing. */
    @Test
    public void plainStepRunsOrRepostsThePendingWork() {
        // The same Runnable is stored on the layout and queued on Dispatcher, so the step can take
        // the queued 10 ms copy back off the queue.
        Runnable pending = () -> done[0]++;
        layout.你将扮演一位名为守护者的神秘角色 = pending;
        // With 去联合国学英文 true the step runs the work immediately instead of posting it again.
        layout.去联合国学英文 = true;
        Dispatcher.postDelayed(pending, 10);
        ItemList other = new ItemList(layout, false, null, null, false);
        layout.导引光能之力 = other;
        // A step that is not the registered one runs nothing and leaves the registration of other
        // in place.
        new ItemList(layout, false, null, null, false).run();
        assertEquals(0, done[0]);
        assertEquals(other, layout.导引光能之力);

        other.run();
        assertEquals(1, done[0]);
        // Idling 300 ms passes the 10 ms post; the counter stays at 1, so the queued copy was
        // removed before it could run a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, done[0]);

        // With the flag false the step posts the work again, 200 ms out.
        layout.去联合国学英文 = false;
        Dispatcher.postDelayed(pending, 10);
        ItemList step = new ItemList(layout, false, null, null, false);
        layout.导引光能之力 = step;
        step.run();
        // At 199 ms the counter is still 1, which also shows the new 10 ms post was removed: had
        // it run, the count would already be 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(1, done[0]);
        // One more millisecond reaches the 200 ms delay, and the work runs exactly once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, done[0]);
    }
}
