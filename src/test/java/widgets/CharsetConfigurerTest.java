/*
 * Runs CharsetConfigurer with two type values. Type 0 turns a BounceView's dial; the test seeks
 * its animator by hand and then idles the looper to finish it. Type 12 works on a ChatFragment2
 * feed for account 7, then idles so the posted observer notification runs. Each test calls run()
 * directly on the test thread.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** The deferred UI calls, chosen by type. */
@RunWith(RobolectricTestRunner.class)
public class CharsetConfigurerTest {

    /** Type 0 turns the dial from its end angle the short way round to arg, then lets it rest. */
    @Test
    public void dialTurnsShortWayToArg() {
        View content = new View(RuntimeEnvironment.getApplication());
        BounceView dial = new BounceView(RuntimeEnvironment.getApplication(), content);
        // From 350 the target 10 is 20 degrees ahead through 360/0, against 340 degrees the other
        // way, so only the short turn keeps mid values above 350 or below 10.
        dial.endAngle = 350f;
        dial.currentAngle = 350f;
        new CharsetConfigurer(dial, 10, 0).run();
        assertTrue(dial.animating);
        // Seeks the running animator to 75 ms to sample an angle partway through the turn.
        dial.mainAnimator.setCurrentPlayTime(75);
        float mid = dial.currentAngle;
        assertTrue("went through 0, not back through 180: " + mid, mid > 350f || mid < 10f);
        // After the animation ends, its completion clears mainAnimator and animating, and the
        // content's rotation matches currentAngle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(10f, dial.currentAngle, 0.01f);
        assertEquals(10f, content.getRotation(), 0.01f);
        assertNull(dial.mainAnimator);
        assertFalse(dial.animating);
    }

    /** Type 12 drops empty peers, puts the newest stories first and tells the account's observers. */
    @Test
    public void feedIsSortedAndAnnounced() {
        int account = 7;
        ChatFragment2 feed = new ChatFragment2(account);
        // peer(0) has no stories and is the one dropped; the other two are ordered by the date of
        // their first story, newest first: 300, then 100.
        feed.peers.add(peer(100));
        feed.peers.add(peer(0));
        feed.peers.add(peer(300));
        int[] told = new int[1];
        // Counts storiesUpdated notifications for account 7 in an array the lambda can change.
        GameHelper.getInstance(account).addObserver((id, acc, args) -> told[0]++, GameHelper.storiesUpdated);
        new CharsetConfigurer(feed, account, 12).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, feed.peers.size());
        assertEquals(300, feed.peers.get(0).stories.get(0).date);
        assertEquals(100, feed.peers.get(1).stories.get(0).date);
        assertEquals(1, told[0]);
    }

    /**
     * A peer with one story at date, or with no stories when date is zero or less.
     */
    private static TLRPC.TL_peerStories peer(int date) {
        TLRPC.TL_peerStories p = new TLRPC.TL_peerStories();
        if (date > 0) {
            TLRPC.TL_storyItem s = new TLRPC.TL_storyItem();
            s.date = date;
            p.stories.add(s);
        }
        return p;
    }
}
