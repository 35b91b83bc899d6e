/*
 * Sends story reloads for one peer through PanelListener and checks the cached feed entry, the
 * stored rows and the storiesUpdated notification. The first test replaces cached stories by id
 * with the server's copies. The second runs a reload that fails and one for a peer the feed lacks.
 * settle waits for the network answer, drains the main looper and then reaches the storage queue.
 * storedCaptions decodes the stored rows so the test can compare captions.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Reloading one peer's stories (PanelListener): the server's copies replace the cached ones by id, are stored, and the feed is told. */
@RunWith(RobolectricTestRunner.class)
public class StorySyncTest {

    /**
     * Builds a story with only an id and a caption, enough to match by id and compare by caption.
     */
    private static TLRPC.TL_storyItem story(int id, String caption) {
        TLRPC.TL_storyItem item = new TLRPC.TL_storyItem();
        item.id = id;
        item.caption = caption;
        return item;
    }

    /** Lets the network thread answer, then runs the UI thread and the storage queue dry. */
    private static void settle(MessagesStorage storage) throws Exception {
        // The latch results are not asserted here, so a timeout shows up later as a failed
        // assertion on state.
        CountDownLatch answered = new CountDownLatch(1);
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        answered.await(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        CountDownLatch stored = new CountDownLatch(1);
        storage.storageQueue.postRunnable(stored::countDown);
        // No main-looper pass follows, so this settles storage-side effects only.
        stored.await(10, TimeUnit.SECONDS);
    }

    /**
     * Returns the captions of a peer's stored rows in story_id order. For example, ids 1 and 101
     * come back as fresh, then gone from server.
     */
    private static ArrayList<String> storedCaptions(MessagesStorage storage, long dialogId) {
        ArrayList<String> out = new ArrayList<>();
        try (Cursor c = storage.database.db.rawQuery("SELECT data FROM stories WHERE dialog_id = " + dialogId + " ORDER BY story_id", null)) {
            while (c.moveToNext()) {
                NativeByteBuffer data = new NativeByteBuffer(c.getBlob(0));
                // Each blob begins with its constructor id, read here and passed to TLObject.read
                // so that the matching StoryItem type is decoded.
                out.add(((TLRPC.StoryItem) TLObject.read(data, data.readInt32(true), true)).caption);
            }
        }
        return out;
    }

    @Test
    public void reloadReplacesCachedStoriesByIdAndStoresThePeer() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(21, "Cat", "cat", "21");
        TLRPC.TL_storyItem first = server.addStory(21, "fresh");
        server.login(0, 1);
        MessagesStorage storage = MessagesStorage.getInstance(0);
        storage.database.db.execSQL("DELETE FROM stories");

        ChatFragment2 feed = new ChatFragment2(0);
        TLRPC.TL_peerStories cached = new TLRPC.TL_peerStories();
        cached.peer = server.peerOf(21);
        // The cached copy shares the server story's id but has a stale caption, and a second
        // cached id is one the server lacks.
        cached.stories.add(story(first.id, "stale"));
        cached.stories.add(story(first.id + 100, "gone from server"));
        feed.peers.add(cached);
        // Marked pending so the test can see that the reply clears it.
        feed.pending.add(21L);
        int[] told = {0};
        // Counts storiesUpdated notifications, so the test can check that the reload posts exactly
        // one.
        GameHelper.getInstance(0).addObserver((id, account, args) -> told[0]++, GameHelper.storiesUpdated);

        TLRPC.TL_stories_getPeerStories req = new TLRPC.TL_stories_getPeerStories();
        req.peer = AccountHolder.getInstance(0).getInputPeer(21);
        ConnectionsManager.getInstance(0).sendRequest(req, new PanelListener(feed, 21L, false, null, 21L));
        settle(storage);

        assertFalse(feed.pending.contains(21L));
        assertSame(cached, feed.fetchPosts(21));
        // The server's copy replaces the cached one that has the same id.
        assertEquals("fresh", cached.stories.get(0).caption);
        // A cached story absent from the reply is kept, not removed.
        assertEquals("gone from server", cached.stories.get(1).caption);
        // Both stories end up stored, which shows that the whole merged list is written.
        assertEquals("[fresh, gone from server]", storedCaptions(storage, 21).toString());
        assertEquals(1, told[0]);
    }

    /** A failed reload (no reply object) only ends the pending state; a peer the feed lacks changes nothing. */
    @Test
    public void failedOrUnknownReloadsChangeNothing() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.login(0, 1);
        MessagesStorage storage = MessagesStorage.getInstance(0);
        storage.database.db.execSQL("DELETE FROM stories");
        ChatFragment2 feed = new ChatFragment2(0);
        TLRPC.TL_peerStories cached = new TLRPC.TL_peerStories();
        cached.peer = server.peerOf(22);
        cached.stories.add(story(5, "kept"));
        feed.peers.add(cached);
        feed.pending.add(22L);

        TLRPC.TL_stories_getPeerStories req = new TLRPC.TL_stories_getPeerStories();
        req.peer = AccountHolder.getInstance(0).getInputPeer(22);
        // The server has no user 22, so this reload gets no reply object.
        ConnectionsManager.getInstance(0).sendRequest(req, new PanelListener(feed, 22L, false, null, 22L));
        TLRPC.TL_stories_stories reply = new TLRPC.TL_stories_stories();
        reply.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.add(story(5, "other peer"));
        // Run directly with a reply for peer 23, which the feed has no entry for.
        new PanelListener(feed, 23L, false, null, 23L).run(reply, null);
        settle(storage);

        assertFalse(feed.pending.contains(22L));
        assertEquals("kept", cached.stories.get(0).caption);
        // Nothing is stored for peer 22, and its cached caption is unchanged.
        assertEquals("[]", storedCaptions(storage, 22).toString());
    }
}
