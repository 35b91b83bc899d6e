/*
 * Attaches a WaveView to a started activity, clears its ready flag and runs PostTask directly
 * through a ViewHost that targets it. The direct run is expected only to post itself again. The
 * view becomes ready once the main looper idles and that second run happens.
 */
package app.anim;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.effects.WaveView;

/** The posted task that marks the caption's chart ready for touches one frame later. */
@RunWith(RobolectricTestRunner.class)
public class PostTaskTest {

    @Test
    public void firstRunPostsAgainAndOnlyTheSecondMarksTheViewReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaveView chart = new WaveView(activity);
        activity.setContentView(chart);
        // Idling first lets layout and any posts from setContentView finish before ready is reset.
        shadowOf(Looper.getMainLooper()).idle();
        chart.ready = false;
        ViewHost host = new ViewHost(null, null);
        host.targetView = chart;

        new PostTask(host, 0).run();
        // Checked before idling, so a direct run that set the flag itself would fail here.
        assertFalse(chart.ready);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chart.ready);
    }
}
