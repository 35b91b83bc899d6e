/*
 * Posts DispatchTask steps on the main looper against one SessionState and checks the session
 * after each idle. The mode-0 step is expected to make the session active and turn its params'
 * enabled flag off. Once a file is set, a second batch runs mode 2 and then mode 1, in the order
 * they were posted, and should turn the flag back on and add one item to the feed.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.ui.animation.GradientParams;

/** A story session's two posted steps: mode 0 starts it, any other mode lists its entry once the file is there. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void postedStepsStartAndListTheSession() {
        ChatFragment2 feed = new ChatFragment2(0);
        SessionState session = new SessionState(feed, new GradientParams());
        // The flag is set first, so the check after the mode-0 step shows that step cleared it.
        session.params.enabled = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new DispatchTask(session, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(session.active);
        assertFalse(session.params.enabled);

        session.params.file = new File("story.mp4");
        main.post(new DispatchTask(session, 2));
        // Posted after the mode-2 step, so the looper runs it second; one feed item after both
        // runs means the pair added a single entry.
        main.post(new DispatchTask(session, 1));
        ShadowLooper.idleMainLooper();
        assertTrue(session.params.enabled);
        assertEquals(1, feed.items.size());
    }
}
