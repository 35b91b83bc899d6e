package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;

import forum.ForumInfo;
import media.seek.SeekHeader;
import result.Outcome;

/** A gift offer handed to the purchase callbacks is recorded on the UI thread, unless it has run out. */
@RunWith(RobolectricTestRunner.class)
public class GiftOfferTest {

    private static Gifts.Gift find(Object item) {
        for (Gifts.Gift gift : Gifts.gifts) {
            if (gift.item.equals(item)) return gift;
        }
        return null;
    }

    @Test
    public void offerIsRecordedAndCallbackRuns() {
        int account = AccountHolder2.currentAccount;
        long now = ConnectionsManager.getInstance(account).getCurrentTime();
        int[] ran = new int[1];
        TaskForwarder forwarder = new TaskForwarder(new Gifts(account), new ForumInfo(2, now + 3600), null, () -> ran[0]++);
        assertSame(Outcome.DEFAULT, forwarder.apply("gift-8401", "gift name", "Teddy"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ran[0]);
        assertEquals("Teddy", find("gift-8401").title);
        assertEquals(now + 3600, find("gift-8401").header.position);

        // A header given with the offer wins over the offer's own; a run-out one is not taken.
        new TaskForwarder(new Gifts(account), new ForumInfo(0, 0), new SeekHeader(3, now - 10), () -> ran[0]++)
                .apply("gift-8402", "x", "Old");
        ShadowLooper.idleMainLooper();
        assertEquals(2, ran[0]);
        assertEquals(null, find("gift-8402"));
    }

    /** The error and flag callbacks give DEFAULT; a value of the wrong kind is refused. */
    @Test
    public void resultHandlerChecksItsValue() {
        assertSame(Outcome.DEFAULT, new ResultHandler(0).process(new Exception("billing")));
        assertSame(Outcome.DEFAULT, new ResultHandler(1).process(Boolean.TRUE));
        boolean refused = false;
        try {
            new ResultHandler(1).process("yes");
        } catch (ClassCastException e) {
            refused = true;
        }
        assertTrue(refused);
    }
}
