/*
 * Runs the story loading and syncing code against the test MessagingServer and the real storage of
 * account 0, then reads the outcome from objects and from the stories tables. Each test first
 * clears the tables it counts, so a count reflects only that test's writes. Work crosses three
 * threads: the network thread answers, the UI thread runs the callbacks, and the storage queue
 * writes rows. settle waits on each in that order before anything is asserted. count and
 * storyMessage are small readers and builders shared by the tests.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.profile.upload.StoriesRequestCallback;
import server.MessagingServer;
import storage.BattleUnit;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ListUpdater;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/** Loading one peer's stories (StoryLoader) and syncing the stories that messages show (StoriesRequestCallback, StoryDispatchTask). */
@RunWith(RobolectricTestRunner.class)
public class StoryLoaderTest {

    /** Lets the network thread answer, then runs the UI thread and the storage queue dry. */
    private static void settle(MessagesStorage storage) throws Exception {
        // The password request is only a marker; waiting for its callback gives the network thread
        // time to answer the requests the code under test sent before it.
        CountDownLatch answered = new CountDownLatch(1);
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // The answers are delivered on the main looper, and those callbacks can post storage work,
        // so the looper must be drained before the storage marker is posted.
        ShadowLooper.idleMainLooper();
        CountDownLatch stored = new CountDownLatch(1);
        // Once this runnable runs, work posted to the storage queue before it has been reached.
        storage.storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        // A second drain runs any UI callbacks that the storage work posted back.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first column of the first row, or -1 when no row comes back. COUNT(*) always
     * yields a row, so -1 can only come from a query like "SELECT count ... WHERE dialog_id = 43"
     * when that counter row is missing.
     */
    private static int count(MessagesStorage storage, String sql) {
        try (Cursor c = storage.database.db.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /**
     * The story media carries only an id and no storyItem, so the test can see what the callback
     * fills in.
     */
    private static NameUtil storyMessage(int storyId) {
        TLRPC.TL_message message = new TLRPC.TL_message();
        TLRPC.TL_messageMediaStory media = new TLRPC.TL_messageMediaStory();
        media.id = storyId;
        message.media = media;
        return new NameUtil(0, message, false, false);
    }

    @Test
    public void loadingAPeerStoresItsStoriesAndHandsThemToTheClickHandler() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(41, "Eve", "eve", "41");
        server.addStory(41, "morning");
        server.addStory(41, "evening");
        server.login(0, 1);
        AccountHolder2.currentAccount = 0;
        MessagesStorage storage = MessagesStorage.getInstance(0);
        // Cleared first so that the later count of 2 holds only the rows this load writes.
        storage.database.db.execSQL("DELETE FROM stories");

        View view = new View(RuntimeEnvironment.getApplication());
        ClickHandler handler = new ClickHandler(view);
        // A one-element array lets the lambda change the counter even though the local must stay
        // effectively final.
        int[] opened = {0};
        handler.onLoaded = () -> opened[0]++;
        new StoryLoader().loadStories(41, view, handler);
        // Checked before settle because the request is still unanswered at this point.
        assertTrue(AccountHolder.getInstance(0).getStoriesController().isLoading(41));
        settle(storage);

        assertFalse(AccountHolder.getInstance(0).getStoriesController().isLoading(41));
        assertEquals(1, opened[0]);
        assertEquals(41, ChatFragment2.dialogId(handler.stories.peer));
        assertEquals("morning", handler.stories.stories.get(0).caption);
        // Both server stories for peer 41 are stored, one row each.
        assertEquals(2, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 41"));
    }

    /** Shown stories get the server's copy, a missing one becomes a deleted placeholder; only the batch's last reply completes it. */
    @Test
    public void batchReplyRefreshesMessagesAndCompletesOnLastReply() throws Exception {
        MessagingServer.reset();
        MessagesStorage storage = MessagesStorage.getInstance(0);
        storage.database.db.execSQL("DELETE FROM stories");
        ChatFragment2 feed = new ChatFragment2(0);
        // Marking dialog 42 pending lets the test see which reply ends that state.
        feed.pending.add(42L);
        BattleUnit unit = new BattleUnit(feed);
        NameUtil kept = storyMessage(5), gone = storyMessage(6);
        ArrayList<NameUtil> messages = new ArrayList<>();
        messages.add(kept);
        messages.add(gone);
        TLRPC.TL_stories_stories reply = new TLRPC.TL_stories_stories();
        TLRPC.TL_storyItem fresh = new TLRPC.TL_storyItem();
        fresh.id = 5;
        fresh.caption = "fresh";
        reply.stories.add(fresh);
        // A shared count of outstanding replies for the batch, starting at 2: the error reply
        // leaves 1 and dialog 42 stays pending; the story reply reaches 0 and completes the batch.
        int[] pending = {2};
        ListUpdater done = new ListUpdater(feed, 0, 42L);

        // The error reply leaves the messages untouched and does not clear the pending mark.
        new StoriesRequestCallback(unit, messages, 42, pending, done).run(null, new TLRPC.TL_error());
        assertTrue(feed.pending.contains(42L));
        // The reply holds only story 5. Message 5 gets that very object, and message 6 gets a
        // TL_storyItemDeleted placeholder with id 6, which is not stored as a row.
        new StoriesRequestCallback(unit, messages, 42, pending, done).run(reply, null);
        settle(storage);

        assertFalse(feed.pending.contains(42L));
        assertSame(fresh, ((TLRPC.TL_messageMediaStory) kept.messageOwner.media).storyItem);
        TLRPC.StoryItem placeholder = ((TLRPC.TL_messageMediaStory) gone.messageOwner.media).storyItem;
        assertTrue(placeholder instanceof TLRPC.TL_storyItemDeleted);
        assertEquals(6, placeholder.id);
        assertEquals(1, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 42 AND story_id = 5"));
        assertEquals(0, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 42 AND story_id = 6"));
    }

    /** A story update writes or deletes the peer's stored row on the storage side; a new story raises the peer's story count and a delete lowers it. */
    @Test
    public void storyUpdatesWriteAndDeleteStoredRows() throws Exception {
        MessagesStorage storage = MessagesStorage.getInstance(0);
        storage.database.db.execSQL("DELETE FROM stories");
        storage.database.db.execSQL("DELETE FROM stories_counter");
        BattleUnit unit = new BattleUnit(new ChatFragment2(0));
        TLRPC.TL_updateStory update = new TLRPC.TL_updateStory();
        update.peer = new TLRPC.TL_peerUser();
        update.peer.user_id = 43;
        update.story = new TLRPC.TL_storyItem();
        update.story.id = 9;

        // The peer starts with a stored count of 5, so a change of one in either direction is
        // visible.
        storage.database.db.execSQL("INSERT INTO stories_counter(dialog_id, count, max_read) VALUES(43, 5, 2)");
        new StoryDispatchTask(unit, 6, update).run();
        // The second run repeats the same story, which checks that a duplicate leaves one row and
        // a count of 6 rather than 7.
        new StoryDispatchTask(unit, 6, update).run();
        assertEquals(1, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 43 AND story_id = 9"));
        // Only a story not stored before raises the count.
        assertEquals(6, count(storage, "SELECT count FROM stories_counter WHERE dialog_id = 43"));
        // The same id 9 now arrives as a deleted item.
        update.story = new TLRPC.TL_storyItemDeleted();
        update.story.id = 9;
        new StoryDispatchTask(unit, 6, update).run();
        // The repeated delete finds no stored row, so the count ends at 5 and not 4.
        new StoryDispatchTask(unit, 6, update).run();
        assertEquals(0, count(storage, "SELECT COUNT(*) FROM stories WHERE dialog_id = 43"));
        // Only the delete of a stored story lowers the peer's count by one.
        assertEquals(5, count(storage, "SELECT count FROM stories_counter WHERE dialog_id = 43"));
    }
}
