/*
 * Drives ResultHandler in two ways: as the callback of real stories.deleteStories requests sent
 * through ConnectionsManager to a reset MessagingServer, and by calling its run method directly
 * with hand-built replies. The delete test loads two stories for user 41, deletes them one at a
 * time, and after each settle checks the feed, the stories table and the stories_counter table. A
 * third delete of an already removed story must leave the feed's state string untouched. The
 * second test covers modes 1, 2 and an unknown mode 9 against a ChatFragment2 on account 3.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.protocol.Scenario;
import core.Account2;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Deleting a story (the reply through ResultHandler 0 syncs the feed again) and the other follow-ups ResultHandler posts. */
@RunWith(RobolectricTestRunner.class)
public class StoryDeleteTest {

    /** Two rounds: the replies, then the requests their follow-ups sent; then the storage queue. */
    private static void settle() throws Exception {
        for (int round = 0; round < 2; round++) {
            CountDownLatch answered = new CountDownLatch(1);
            // The getPassword answer marks that the network has answered; idling the main looper
            // then runs whatever the earlier replies posted.
            ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper();
        }
        CountDownLatch stored = new CountDownLatch(1);
        // Waiting for a countdown posted to storageQueue lets the database writes queued before it
        // finish first.
        MessagesStorage.getInstance(0).storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
    }

    private static int stored(String sql) {
        try (Cursor c = MessagesStorage.getInstance(0).database.db.rawQuery(sql, null)) {
            // Returns -1 when the query yields no row, which tells a deleted counter row apart
            // from a zero count.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    private static void delete(ChatFragment2 feed, int storyId) {
        TLRPC.TL_stories_deleteStories req = new TLRPC.TL_stories_deleteStories();
        req.peer = AccountHolder.getInstance(0).getInputPeer(41);
        req.id.add(storyId);
        // ResultHandler mode 0 is the callback, so a successful reply leads to the feed being
        // synced again.
        ConnectionsManager.getInstance(0).sendRequest(req, new ResultHandler(feed, 0));
    }

    @Test
    public void deletedStoriesLeaveTheFeedAndStorage() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(41, "Me", "me41", "41");
        int first = server.addStory(41, "one").id;
        int second = server.addStory(41, "two").id;
        server.login(0, 41);
        ChatFragment2 feed = new ChatFragment2(0);
        feed.requestUpdate(false);
        settle();
        assertEquals(2, feed.fetchPosts(41).stories.size());

        delete(feed, first);
        settle();
        assertEquals(1, feed.fetchPosts(41).stories.size());
        assertEquals(second, feed.fetchPosts(41).stories.get(0).id);
        assertEquals(1, stored("SELECT COUNT(*) FROM stories WHERE dialog_id = 41"));
        // The counter row follows the remaining story count.
        assertEquals(1, stored("SELECT count FROM stories_counter WHERE dialog_id = 41"));

        delete(feed, second);
        settle();
        assertTrue(feed.peers.isEmpty());
        assertEquals(0, stored("SELECT COUNT(*) FROM stories WHERE dialog_id = 41"));
        // With no stories left, the peer leaves the feed and its counter row is removed, hence -1
        // rather than 0.
        assertEquals(-1, stored("SELECT count FROM stories_counter WHERE dialog_id = 41"));

        // Deleting it again fails on the server: no follow-up, the feed is not asked again.
        feed.state = "kept";
        delete(feed, second);
        settle();
        assertEquals("kept", feed.state);
    }

    /** A reply with update state moves the fragment's account on; a null one, or a failed next page, changes nothing; unknown tasks still end loading. */
    @Test
    public void followUpRules() {
        ChatFragment2 feed = new ChatFragment2(3);
        Scenario reply = new Scenario();
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = 4242;
        reply.target.add(user);
        // taskId is set 5 past the account's current pts, so the check can see pts move forward to
        // it.
        reply.taskId = Account2.getInstance(3).getPts() + 5;
        new ResultHandler(feed, 1).run(reply, null);
        // A null reply in mode 1 must not undo or change what the first run applied.
        new ResultHandler(feed, 1).run(null, null);
        assertEquals(reply.taskId, Account2.getInstance(3).getPts());
        // The user carried in the reply's target list is stored on account 3.
        assertEquals(user, Account2.getInstance(3).getUser(4242));

        TLRPC.TL_peerStories shown = new TLRPC.TL_peerStories();
        shown.peer = new TLRPC.TL_peerUser();
        shown.peer.user_id = 5;
        shown.stories.add(new TLRPC.TL_storyItem());
        feed.peers.add(shown);
        TLRPC.TL_error error = new TLRPC.TL_error();
        // Mode 2 with an error and an empty allStories must leave the one shown peer in place.
        new ResultHandler(feed, 2).run(new TLRPC.TL_stories_allStories(), error);
        // loading is set after the mode-2 call, so only the mode-9 run with an error can clear it.
        feed.loading = true;
        new ResultHandler(feed, 9).run(null, error);
        ShadowLooper.idleMainLooper();
        assertEquals(1, feed.peers.size());
        assertFalse(feed.loading);
    }
}
