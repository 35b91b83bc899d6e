/*
 * Runs ButtonClickHandler kind 20 against a PanelView page, with an in-process MessagingServer, a
 * StoriesManager and MessagesStorage for account 0. Each test seeds the server with stories for
 * one user, logs account 0 in as that user and copies the server's stories into the manager's
 * peers. The first test also copies them into the database and the user's UserInfo. The page is
 * built at a chosen position, the handler is clicked, and settle waits before every place the
 * story was held is checked.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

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

import app.anim.ChatFragment2;
import app.anim.PanelView;
import server.MessagingServer;
import stories.StoriesManager;
import tl.UserInfo;

/** The story page's delete button (kind 20): the story leaves the feed, the user's info, the database and the server. */
@RunWith(RobolectricTestRunner.class)
public class ButtonClickHandlerTest {

    /**
     * Waits up to ten seconds for a TL_account_getPassword answer, idles the main looper, then
     * posts a countdown to the storage queue and waits up to ten seconds for it. The results of
     * await are ignored, so a timeout lets the test go on rather than fail here.
     */
    private static void settle(MessagesStorage storage) throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        answered.await(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        CountDownLatch stored = new CountDownLatch(1);
        storage.storageQueue.postRunnable(stored::countDown);
        stored.await(10, TimeUnit.SECONDS);
    }

    private static int storedCount(MessagesStorage storage, long dialogId) {
        // COUNT(*) always yields exactly one row, so moveToFirst then getInt(0) reads the count;
        // the dialog id is concatenated straight into the SQL.
        try (Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM stories WHERE dialog_id = " + dialogId, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Builds a new TL_peerStories from the server's current stories for the peer, so each call
     * gives a separate copy.
     */
    private static TLRPC.TL_peerStories list(MessagingServer server, long peer) {
        TLRPC.TL_peerStories out = new TLRPC.TL_peerStories();
        out.peer = server.peerOf(peer);
        out.stories.addAll(server.getStories(peer));
        return out;
    }

    /**
     * Links viewer and panel in both directions and sets the manager, dialog and position before
     * reloadItems, which runs last.
     */
    private static PanelView page(long peer, StoriesManager manager, int position) {
        PanelView view = new PanelView(RuntimeEnvironment.getApplication());
        view.viewer = new StoryViewer();
        view.viewer.panel = view;
        view.storiesManager = manager;
        view.dialogId = peer;
        view.selectedPosition = position;
        view.reloadItems();
        return view;
    }

    @Test
    public void deleteRemovesTheStoryEverywhereAndKeepsThePositionInRange() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(61, "Me", "me61", "61");
        TLRPC.TL_storyItem first = server.addStory(61, "one");
        server.addStory(61, "two");
        server.login(0, 61);
        MessagesStorage storage = MessagesStorage.getInstance(0);
        StoriesManager manager = new StoriesManager(0);
        manager.peers.add(list(server, 61));
        // The storage thread saves this copy, so later changes to manager.peers on this thread do
        // not touch the list being written.
        ArrayList<TLRPC.TL_peerStories> saved = new ArrayList<>(manager.peers);
        storage.storageQueue.postRunnable(() -> ChatFragment2.saveStories(storage, saved));
        UserInfo info = new UserInfo();
        info.id = 61;
        info.stories = list(server, 61);
        AccountMessages.getInstance(0).userInfos.put(61L, info);
        // Position 1 of two stories, while the current story is the first; after one deletion only
        // index 0 exists, so the position must fall back to 0.
        PanelView view = page(61, manager, 1);
        view.viewer.currentStory = manager.peers.get(0).stories.get(0);
        settle(storage);

        new ButtonClickHandler(20, view).onClick(null, 0);
        settle(storage);

        assertEquals(1, manager.fetchPosts(61).stories.size());
        assertEquals(1, info.stories.stories.size());
        assertTrue(info.stories.stories.get(0).id != first.id);
        // The database still holds exactly one story row for dialog 61.
        assertEquals(1, storedCount(storage, 61));
        assertEquals(1, server.getStories(61).size());
        assertEquals(1, view.itemCount);
        assertEquals(0, view.selectedPosition);
    }

    @Test
    public void deletingTheLastStoryDropsThePeerAndClosesAHostThatAsksForIt() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(62, "Me", "me62", "62");
        server.addStory(62, "only");
        server.login(0, 62);
        StoriesManager manager = new StoriesManager(0);
        manager.peers.add(list(server, 62));
        PanelView view = page(62, manager, 0);
        view.viewer.currentStory = manager.peers.get(0).stories.get(0);
        // closeOnEmpty asks the page to call host once its last story is gone; the counter shows
        // it is called exactly once.
        view.closeOnEmpty = true;
        int[] closed = {0};
        view.host = () -> closed[0]++;

        new ButtonClickHandler(20, view).onClick(null, 0);
        settle(MessagesStorage.getInstance(0));

        // After its only story is deleted, the peer is gone from the manager, so fetchPosts
        // returns null.
        assertNull(manager.fetchPosts(62));
        assertEquals(1, closed[0]);
        assertTrue(server.getStories(62).isEmpty());
    }
}
