/*
 * Runs ShadowStyle tasks, each built from a target, a long id, a boolean and a kind number, and
 * checks each effect. The effects covered are bit 0 of a stored dialog's flags, and removal from a
 * MessageController secondary list with a recomputed hash, saved preference and notification. Also
 * covered are a topics reset and reload, a viewer screen and item, a loader's retry delay and
 * loaded ids, and seek scripts sent to a player. The order of the id and boolean arguments differs
 * between constructors. Each test starts from a reset server with users 91 and 92 and account 9
 * logged in as 91.
 */
package messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.SQLite.SQLiteCursor;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import viewer.Entry;
import viewer.ViewerItem;
import viewer.ViewerScreen;
import viewer.ViewerSession;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import testing.Network;

/** The deferred chat tasks of ShadowStyle: dialog flags, kept lists, topics reset, viewer. */
@RunWith(RobolectricTestRunner.class)
public class ShadowStyleTest {
    private static final int ACCOUNT = 9;
    private MessagingServer server;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(91, "Me", "me91", "9100");
        server.addUser(92, "Peer", "peer92", "9200");
        server.login(ACCOUNT, 91);
    }

    /**
     * Returns -1 when no dialogs row exists, so a missing dialog can be told apart from flags of
     * 0.
     */
    private static int flagsOf(MessagesStorage storage, long did) {
        SQLiteCursor cursor = storage.database.你将扮演一位名为旅行者的神秘角色("SELECT flags FROM dialogs WHERE did = ?", did);
        // Column 0 of the first row if there is one, otherwise -1.
        int flags = cursor.和他们一起击败强敌() ? cursor.导引元素之力(0) : -1;
        cursor.在这里被神选中的人将被授予神之眼();
        return flags;
    }

    /** Marking sets bit 0 of the stored flags and counts it; unmarking clears it; a missing row stays missing. */
    @Test
    public void markingWritesDialogFlags() {
        MessagesStorage storage = MessagesStorage.getInstance(ACCOUNT);
        // Saves one dialog row for 901, so the marking tasks have a row to update.
        storage.saveDialogs(0, 0, new ArrayList<>(List.of(901L)), false, false, false, false);
        new ShadowStyle(storage, 901L, true, 1).run();
        assertEquals(1, flagsOf(storage, 901L));
        assertEquals(1, storage.markedDialogsCount);
        // Here false comes before the id, which is the constructor form for unmarking.
        new ShadowStyle(storage, false, 901L, 1).run();
        assertEquals(0, flagsOf(storage, 901L));
        // Dialog 902 was never saved, so marking it creates no row.
        new ShadowStyle(storage, 902L, true, 1).run();
        assertEquals(-1, flagsOf(storage, 902L));
    }

    /** A dialog leaves the secondary list: the hash is computed again, saved and announced. */
    @Test
    public void removedDialogLeavesKeptList() {
        MessageController controller = MessageController.getInstance(ACCOUNT);
        controller.dialogLists[1].addAll(List.of(5L, 6L, 7L));
        controller.dialogIdLists[1].addAll(List.of(5L, 6L, 7L));
        // Id 6 is also pending, so removing it must clear the pending list as well.
        controller.pendingIdLists[1].add(6L);
        ArrayList<Object[]> events = new ArrayList<>();
        // Collects the args of each secondaryListChanged notification. It is removed right after
        // run, so only this task's notifications are counted.
        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState observer = (id, account, args) -> events.add(args);
        controller.getNotificationCenter().addObserver(observer, NotificationIds.secondaryListChanged);
        new ShadowStyle(controller, 6L, true, 0).run();
        controller.getNotificationCenter().removeObserver(observer, NotificationIds.secondaryListChanged);
        assertEquals(List.of(5L, 7L), controller.dialogIdLists[1]);
        assertTrue(controller.pendingIdLists[1].isEmpty());
        // Hash over the remaining ids [5, 7]: starting from 0, 0 * 20261 + 5 = 5, then 5 * 20261 +
        // 7 = 101312.
        assertEquals(5L * 20261 + 7, controller.computedValues[1]);
        // The remaining ids are saved joined by commas under the key dialogs_secondary.
        assertEquals("5,7", AccountHolder.getPreferences(ACCOUNT).getString("dialogs_secondary", null));
        assertEquals(1, events.size());
    }

    /** Resetting a supergroup's topics drops the kept state and loads them again from the server. */
    @Test
    public void topicsResetReloads() throws Exception {
        TLRPC.TL_channel channel = server.addChannel(950, "Forum", "forum950");
        server.addTopic(950, 1, "General");
        server.addTopic(950, 2, "Offtopic");
        AccountHolder.getInstance(ACCOUNT).putChats(new ArrayList<>(List.of(channel)));
        TopicsController topics = TopicsController.getInstance(ACCOUNT);
        // An empty list and an end flag stand in for kept state that the reset must clear.
        topics.topicsMap.put(-950L, new ArrayList<>());
        topics.endReachedMap.put(-950L, true);
        new ShadowStyle(topics, -950L, false, 3).run();
        // The end flag is gone as soon as run returns, while the topic list is only refilled after
        // the flush.
        assertNull(topics.endReachedMap.get(-950L));
        Network.flush(ACCOUNT);
        assertEquals(2, topics.topicsMap.get(-950L).size());
        assertEquals("Offtopic", topics.topicsMap.get(-950L).get(1).title);
        // The server's answer holds both topics, and the end is marked reached again.
        assertTrue(topics.endReachedMap.get(-950L));
    }

    /** A viewer shows the found entry on its background; outside the main activity it closes and releases it. */
    @Test
    public void viewerTakesEntryThenCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewerScreen screen = new ViewerScreen(activity);
        Entry entry = new Entry(2, new ColorDrawable(0xff00ff00));
        // The provider only knows id 7, which is the id the task is run with.
        screen.entryProvider = id -> id == 7 ? entry : null;
        new ShadowStyle(screen, 7L, true, 99).run();
        // entryType takes the found entry's type 2, and the provider is dropped after the lookup.
        assertEquals(2, screen.entryType);
        assertNull(screen.entryProvider);
        assertEquals(2, entry.state);
        assertNull(screen.currentEntry);

        server.addMessage(92, 92, "hello");
        ViewerItem item = new ViewerItem(new ViewerSession(ACCOUNT, ACCOUNT));
        // Kind 6 on a ViewerItem loads dialog 92, whose message from user 92 arrives after the
        // flush.
        new ShadowStyle(item, 92L, true, 6).run();
        Network.flush(ACCOUNT);
        assertEquals("hello", item.messages.get(0).message);
    }

    /** The sixth failure in a row pushes the retry back a minute; only pending ids count as loaded. A seek is sent in whole seconds. */
    @Test
    public void retryAndSeekRules() {
        int[] retries = {0};
        loader.RetryLoader loader = new loader.RetryLoader(() -> retries[0]++);
        loader.pendingIds.add(3L);
        // Starting at four, the two runs below bring the failure count to six, the count that
        // delays the retry.
        loader.failureCount = 4;
        requests.PendingRequest request = new requests.PendingRequest(loader);
        new ShadowStyle(request, 3L, false, 4).run();
        new ShadowStyle(request, 4L, false, 4).run();
        // Only 3 was pending, so 4 is not recorded as loaded.
        assertEquals(List.of(3L), new ArrayList<>(loader.loadedIds));
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(0, retries[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // No retry after 59 seconds and exactly one at 60, so the delay is one minute.
        assertEquals(1, retries[0]);

        org.telegram.ui.Components.Ni player = new org.telegram.ui.Components.Ni(org.robolectric.RuntimeEnvironment.getApplication());
        // 2500 ms becomes 3 seconds and 2499 ms becomes 2, so the position is rounded to the
        // nearest second; the boolean is passed through as the script's second argument.
        new ShadowStyle(player, 2500L, true, 5).run();
        assertEquals("seekTo(3, true);", player.lastScript);
        new ShadowStyle(player, 2499L, false, 5).run();
        assertEquals("seekTo(2, false);", player.lastScript);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // After 100 ms of main-looper time, the player has checked its position twice across the
        // two seeks.
        assertEquals(2, player.positionChecks);
    }
}
