/*
 * Loads the stories feed of a ChatFragment2 through StoryConsumer and AccountHolder.build, against
 * a reset MessagingServer and the account's MessagesStorage database. The first test passes a
 * hand-made cached feed, expects it to show at once with loading still on, then settles. After
 * that, the server's visible and hidden feeds should replace the cache and be written to the
 * stories and stories_counter tables. The second test passes a null cache. The third fills account
 * 34's database from the server, empties the server, and expects build to show the stored feed for
 * account 34 and an empty feed for account 35.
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

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Loading the stories feed: the cached feed shows at once, then both feeds are synced from the server and stored. */
@RunWith(RobolectricTestRunner.class)
public class StoryFeedTest {

    private static ArrayList<Long> peers(ArrayList<TLRPC.TL_peerStories> list) {
        ArrayList<Long> out = new ArrayList<>();
        for (TLRPC.TL_peerStories item : list) {
            // Each peer becomes a dialog id through ChatFragment2.dialogId, so the feed's order
            // can be compared as a string.
            out.add(ChatFragment2.dialogId(item.peer));
        }
        return out;
    }

    private static int count(MessagesStorage storage, String sql) {
        try (Cursor c = storage.database.db.rawQuery(sql, null)) {
            // Returns -1 when the query yields no row.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void cachedFeedShowsThenServerFeedsAreStored() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(7, "Ann", "ann", "7");
        server.addUser(8, "Bob", "bob", "8");
        server.addStory(7, "a");
        server.addStory(7, "b");
        server.addStory(8, "c");
        // User 8's story is hidden, so it should end up in hiddenPeers rather than peers.
        server.hideStories(8);
        server.login(0, 1);
        MessagesStorage storage = MessagesStorage.getInstance(0);
        // Clearing both tables first means the counts below see only what this load stored.
        storage.database.db.execSQL("DELETE FROM stories");
        storage.database.db.execSQL("DELETE FROM stories_counter");

        TLRPC.TL_stories_allStories cached = new TLRPC.TL_stories_allStories();
        TLRPC.TL_peerStories old = new TLRPC.TL_peerStories();
        // Peer 9 appears only in the cache, since no user 9 was added to the server; after the
        // sync it must be gone from the feed and from storage.
        old.peer = server.peerOf(9);
        old.stories.add(new TLRPC.TL_storyItem());
        cached.peer_stories.add(old);
        cached.count = 1;
        ChatFragment2 feed = new ChatFragment2(0);
        // Mode 1 consumes the cached feed: it shows the cache and leaves loading on while the
        // server is asked.
        new StoryConsumer(feed, 1).accept(cached);
        assertEquals("[9]", peers(feed.peers).toString());
        assertTrue(feed.loading);

        settle(0);

        assertFalse(feed.loading);
        assertEquals("[7]", peers(feed.peers).toString());
        assertEquals("[8]", peers(feed.hiddenPeers).toString());
        // state is expected to take the value from the server's reply.
        assertEquals("s3", feed.state);
        assertEquals(2, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 7"));
        // Hidden stories are stored too: one row for user 8.
        assertEquals(1, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 8"));
        assertEquals(2, count(storage, "SELECT count FROM stories_counter WHERE dialog_id = 7"));
        assertEquals(0, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 9"));
    }

    /** Nothing cached: loading ends and the feed starts empty, with nothing asked of the server. */
    @Test
    public void noCacheClearsTheFeed() {
        ChatFragment2 feed = new ChatFragment2(0);
        TLRPC.TL_peerStories item = new TLRPC.TL_peerStories();
        item.peer = new TLRPC.TL_peerUser();
        item.peer.user_id = 5;
        feed.peers.add(item);
        feed.state = "old";
        feed.loading = true;
        // A null cache ends loading, empties the feed, marks the cache empty and clears state, all
        // without a request.
        new StoryConsumer(feed, 1).accept(null);
        assertFalse(feed.loading);
        assertTrue(feed.peers.isEmpty());
        assertTrue(feed.cacheEmpty);
        assertEquals(null, feed.state);
    }

    /** The account's feed, when built, shows the stored feed from the database alone; an empty one ends loading with none. */
    @Test
    public void builtFeedReadsTheStoredFeed() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        for (long id = 41; id <= 43; id++) {
            server.addUser(id, "P" + id, "p" + id, "" + id);
            server.addStory(id, "s" + id);
        }
        server.login(34, 1);
        // Loading account 34's feed once with the server up stores the stories of peers 41 to 43.
        new ChatFragment2(34).requestUpdate(false);
        settle(34);
        // Resetting the server leaves the database as the only source for build.
        MessagingServer.reset();

        ChatFragment2 feed = AccountHolder.getInstance(34).build();
        // Account 35 never loaded anything, so its build finds no stored feed.
        ChatFragment2 empty = AccountHolder.getInstance(35).build();
        settle(34);
        settle(35);
        assertEquals("[41, 42, 43]", peers(feed.peers).toString());
        // Index 1 holds peer 42, so both the stored order and the captions survive the round trip.
        assertEquals("s42", feed.peers.get(1).stories.get(0).caption);
        assertFalse(empty.loading);
        assertTrue(empty.cacheEmpty && empty.peers.isEmpty());
    }

    /** Lets the network thread answer, runs the UI thread, then the storage queue, then the UI thread again. */
    private static void settle(int account) throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        // The getPassword answer marks that the network has replied to the requests sent before
        // it.
        ConnectionsManager.getInstance(account).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        CountDownLatch stored = new CountDownLatch(1);
        MessagesStorage.getInstance(account).storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        // The last idle runs whatever the storage work posted back to the main thread.
        ShadowLooper.idleMainLooper();
    }
}
