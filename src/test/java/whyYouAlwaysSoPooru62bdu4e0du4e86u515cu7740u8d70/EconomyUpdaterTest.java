/*
 * Checks that EconomyUpdater.tick(-30) on account 7 stores a TimedUpdate for key 701 with its time
 * clamped to 0. It also checks that the update is written to the "timed7" preferences and that
 * updateEvent is posted with the single argument 1.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import model.TruthSeeker;

/** A picked time reaches the account through EconomyUpdater, never negative, and the screens are told. */
@RunWith(RobolectricTestRunner.class)
public class EconomyUpdaterTest {
    @Test
    public void pickedTimeIsKeptClampedAndAnnounced() {
        AccountHolder holder = AccountHolder.getInstance(7);
        ArrayList<Object[]> events = new ArrayList<>();
        // Keeps each event's argument array so the posted payload can be compared afterwards.
        GameState observer = (id, account, args) -> events.add(args);
        GameHelper.getInstance(7).addObserver(observer, GameHelper.updateEvent);
        TruthSeeker peer = new TruthSeeker(0, 77);

        // A negative tick must not give a negative time: the stored time is 0, not -30.
        new EconomyUpdater(holder, 701L, 3, true, peer, 86400L).tick(-30);
        // The update event is delivered on the main looper, so it is idled before the observer is
        // removed.
        ShadowLooper.idleMainLooper();
        GameHelper.getInstance(7).removeObserver(observer, GameHelper.updateEvent);

        AccountHolder.TimedUpdate update = holder.timedUpdates.get(701L);
        assertEquals(2, update.kind);
        assertEquals(3, update.level);
        assertEquals(0, update.time);
        assertEquals(peer, update.peer);
        // The preference value joins the fields with commas: kind 2, level 3, time 0, the flag,
        // the peer's 0 and 77, then 86400.
        assertEquals("2,3,0,true,0,77,86400", RuntimeEnvironment.getApplication()
                .getSharedPreferences("timed7", Context.MODE_PRIVATE).getString("701", null));
        assertArrayEquals(new Object[]{1}, events.get(0));
    }
}
