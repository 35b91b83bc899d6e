/*
 * Runs CharsetConfigurer with different types on a LaunchActivity built by Robolectric, and on a
 * plain application context. The first test reads the schedule values stored in the schedules
 * preferences, and checks what is pushed onto the activity's fragment stack and how many entries
 * the stack gains. The second test counts Kc children under the content view after two runs with
 * the same type.
 */
package app.frame.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.ui.Components.Kc;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Rs;

import java.util.ArrayList;

/** The start-up task: type 3 / others open a schedule screen on LaunchActivity, type 2 shows the hint panel. */
@RunWith(RobolectricTestRunner.class)
public class CharsetConfigurerTest {

    @Test
    public void opensScheduleScreenOnlyOnLaunchActivity() {
        // The values are stored under the keys start10 and end10, which the type 3 run reads back
        // as kind 10 with start 60 and end 420.
        RuntimeEnvironment.getApplication().getSharedPreferences("schedules", 0).edit().putInt("start10", 60).putInt("end10", 420).apply();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ArrayList<org.telegram.ui.ActionBar.BaseFragment> stack = activity.actionBarLayout.fragmentsStack;
        int before = stack.size();

        // Type 3 pushes an Rs fragment, whose schedule is read from the top of the stack.
        new CharsetConfigurer(activity, 3).run();
        Rs shown = (Rs) stack.get(stack.size() - 1);
        assertEquals(10, shown.schedule.kind);
        assertEquals(60, shown.schedule.start);
        assertEquals(420, shown.schedule.end);

        // A negative type gives kind 9. Because no end9 value was stored, its end comes out as 0.
        new CharsetConfigurer(activity, -4).run();
        assertEquals(9, ((Rs) stack.get(stack.size() - 1)).schedule.kind);
        assertEquals(0, ((Rs) stack.get(stack.size() - 1)).schedule.end);
        // Each of the two runs on LaunchActivity pushed exactly one fragment.
        assertEquals(before + 2, stack.size());

        // a context that is no LaunchActivity gets nothing
        new CharsetConfigurer(RuntimeEnvironment.getApplication(), 3).run();
        // The application context is not a LaunchActivity, so the stack still has only the two
        // added entries.
        assertEquals(before + 2, stack.size());
    }

    @Test
    public void showsOneHintPanel() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Type 2 is run twice to check that the second run adds no second Kc child.
        new CharsetConfigurer(activity, 2).run();
        new CharsetConfigurer(activity, 2).run();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int panels = 0;
        Kc panel = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Kc) {
                panels++;
                panel = (Kc) content.getChildAt(i);
            }
        }
        // Exactly one Kc is found among the direct children of the content view.
        assertEquals(1, panels);
        // After this call with false, the same panel is still the one found for the activity and
        // it stays VISIBLE.
        panel.引导尼古丁之力(false);
        assertSame(panel, Kc.逐步发掘理塘的真相(activity));
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
    }
}
