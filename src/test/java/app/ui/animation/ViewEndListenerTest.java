/*
 * Sets up an ActivityOverlayBase with a pending state, a faded-out footer and a queued action. It
 * registers an observer for GameHelper.pendingAction notifications, then calls
 * ViewEndListener.onAnimationEnd twice, idling a second of looper time after each call. The
 * asserts then show what the end handling does. The end step passed to the listener runs on every
 * call, while the overlay's queued action runs only once. The pending state and the 300 ms
 * duration are applied, and the listener reference is cleared. The footer fades back in, and two
 * notifications are posted, the first carrying 512.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;

/** The recorder's open animation ends: the overlay settles, its steps run once and held work may go on. */
@RunWith(RobolectricTestRunner.class)
public class ViewEndListenerTest {

    @Test
    public void endSettlesOverlayRunsStepsOnceAndReleasesHeldWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase overlay = new ActivityOverlayBase(activity);
        overlay.pendingState = 1;
        overlay.footer.setAlpha(0f);
        // ran[0] counts runs of the end step passed to the listener; ran[1] counts runs of the
        // overlay's queued action.
        int[] ran = new int[2];
        overlay.pendingAction = () -> ran[1]++;
        ArrayList<Object> posted = new ArrayList<>();
        // Collects the first argument of each posted notification.
        GameState observer = (id, account, args) -> posted.add(args[0]);
        GameHelper.getEye().addObserver(observer, GameHelper.pendingAction);
        ViewEndListener end = new ViewEndListener(overlay, 300f, () -> ran[0]++);
        // Stored on the overlay so the test can see the end clear it.
        overlay.listener = end;

        end.onAnimationEnd(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second call checks what repeats: the end step does, the queued action doesn't.
        end.onAnimationEnd(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Removed so the observer does not outlive this test.
        GameHelper.getEye().removeObserver(observer, GameHelper.pendingAction);

        assertNull(overlay.listener);
        assertEquals(300f, overlay.animationDuration, 0f);
        // The state becomes the pending state, 1.
        assertEquals(1, overlay.state);
        assertEquals(2, ran[0]);
        assertEquals(1, ran[1]);
        assertNull(overlay.pendingAction);
        assertEquals(2, posted.size());
        assertEquals(512, posted.get(0));
        assertEquals(1f, overlay.footer.getAlpha(), 0.001f);
    }
}
