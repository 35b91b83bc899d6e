/*
 * Runs AlphaView instances directly with run() and checks their side effects on real storage,
 * controllers and preferences. Each constructor takes the objects to act on plus two integers, and
 * the trailing integer stays fixed across the calls within each test. Some effects are posted to
 * background queues, so flush() waits for a queue to reach a marker task and then idles the main
 * looper before anything is asserted.
 */
package app.events.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import core.CachedFile;
import core.ContactsManager;
import core.ControllerTask;
import core.DelayedTask;
import core.MediaDataController;
import core.MessagesController;
import core.PendingLoad;
import core.StickersController;
import model.Dialog;
import model.NotifySettings;
import model.UserFull;
import notifications.NotificationsStore;
import org.telegram.messenger.ImageReceiver;
import util.IdMap;
import storage.SqliteEventStore;
import time.WallClock;
import transport.UploadTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** The merged background callbacks: bot cache lookup, full profile apply, contacts, privacy rules, event upload retry. */
@RunWith(RobolectricTestRunner.class)
public class AlphaViewTest {

    /**
     * The countdown is posted behind any work already queued, so once it runs that work has run;
     * idling the main looper then delivers what those tasks posted back.
     */
    private static void flush(Utilities.DispatchQueue queue) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        queue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private static TLRPC.TL_user user(long id, String firstName) {
        TLRPC.TL_user u = new TLRPC.TL_user();
        u.id = id;
        u.first_name = firstName;
        return u;
    }

    @Test
    public void botCacheReturnsStoredAnswerAfterDroppingExpiredRows() {
        MessagesStorage storage = MessagesStorage.getInstance(0);
        TLRPC.TL_messages_botCallbackAnswer answer = new TLRPC.TL_messages_botCallbackAnswer();
        answer.message = "pong";
        NativeByteBuffer data = new NativeByteBuffer(answer.getObjectSize());
        answer.serializeToStream(data);
        // The answer is serialized through NativeByteBuffer and stored as a blob; the third column
        // (500 here, 100 below) is what the 300 passed to AlphaView is compared with.
        storage.database.db.execSQL("REPLACE INTO botcache VALUES(?, ?, ?)", new Object[]{"q-fresh", data.toByteArray(), 500});
        storage.database.db.execSQL("REPLACE INTO botcache VALUES(?, ?, ?)", new Object[]{"q-old", data.toByteArray(), 100});
        Object[] got = new Object[2];

        new AlphaView(storage, "q-fresh", (org.telegram.tgnet.RequestDelegate) (r, e) -> got[0] = r, 300, 13).run();
        new AlphaView(storage, "q-old", (org.telegram.tgnet.RequestDelegate) (r, e) -> got[1] = r, 300, 13).run();

        assertEquals("pong", ((TLRPC.TL_messages_botCallbackAnswer) got[0]).message);
        // The row below 300 gives no callback and is deleted, as the count query shows.
        assertNull(got[1]);
        try (Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM botcache WHERE id = 'q-old'", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }

    @Test
    public void fullProfileIsAppliedToControllerDialogAndSettings() throws InterruptedException {
        MessagesController controller = new MessagesController(71);
        Dialog dialog = new Dialog(7101);
        controller.dialogsById.put(7101, dialog);
        UserFull full = new UserFull();
        full.id = 7101;
        full.user = user(7101, "New");
        full.blocked = true;
        full.flags = 2048 | 16384;
        full.folder_id = 1;
        full.ttl_period = 86400;
        full.notifySettings = new NotifySettings();
        full.notifySettings.muteUntil = 1234;
        full.botInfo = new TLRPC.TL_botInfo();

        // The previous user "Old" is replaced: the controller ends up holding the "New" user from
        // the full profile.
        new AlphaView(controller, full, user(7101, "Old"), 5, 7).run();

        assertSame(full, controller.fullUsers.get(7101));
        assertTrue(controller.blockedPeers.indexOfKey(7101) >= 0);
        assertEquals("New", controller.getUser(7101).first_name);
        assertEquals(7101, full.botInfo.userId);
        assertSame(full.botInfo, MediaDataController.getInstance(71).getBotInfo(7101));
        assertEquals(1, dialog.folder_id);
        assertEquals(86400, dialog.ttl_period);
        assertEquals(Arrays.asList(dialog), controller.dialogsByFolder.get(1));
        // The notification settings are written on the background queue, so it is flushed before
        // they are read back.
        flush(Utilities.backgroundQueue);
        assertEquals(1234, new NotificationsStore(71).load(7101, 0).muteUntil);

        // not blocked any more: removed once
        full.blocked = false;
        // Running again with blocked false takes the peer out of blockedPeers.
        new AlphaView(controller, full, full.user, 5, 7).run();
        assertTrue(controller.blockedPeers.indexOfKey(7101) < 0);
    }

    @Test
    public void contactsMergeDelayedOnesWithoutDuplicates() throws InterruptedException {
        ContactsManager contacts = new ContactsManager(72);
        TLRPC.TL_contact a = new TLRPC.TL_contact(), b = new TLRPC.TL_contact(), late = new TLRPC.TL_contact();
        a.user_id = 7201;
        b.user_id = 7202;
        late.user_id = 7202;
        // 7202 is already known as b and also has a delayed entry late; after the merge the list
        // holds late in place of b, with no second 7202.
        contacts.contactsMap.put(7202L, b);
        contacts.delayedContacts.add(late);
        ArrayList<TLRPC.User> users = new ArrayList<>(Arrays.asList(user(7201, "A"), user(7202, "B")));

        new AlphaView(contacts, users, 2, new ArrayList<>(Arrays.asList(a, b)), 2).run();
        flush(Utilities.workQueue);

        assertEquals(Arrays.asList(a, late), contacts.contacts);
        assertTrue(contacts.contactsLoaded && contacts.delayedContacts.isEmpty());
        assertTrue(contacts.getMessagesController().getUser(7201).contact);
    }

    @Test
    public void privacyRulesAreStoredPerTypeAndErrorsAllowReload() {
        ContactsManager contacts = new ContactsManager(73);
        TLRPC.TL_account_privacyRules rules = new TLRPC.TL_account_privacyRules();
        // 1 marks a load in flight; success sets the slot to 2 and an error resets it to 0 so it
        // can be requested again.
        contacts.loadingPrivacyRules[3] = 1;
        contacts.loadingPrivacyRules[7] = 1;
        new AlphaView(contacts, null, rules, 3, 1).run();
        new AlphaView(contacts, new TLRPC.TL_error(), null, 7, 1).run();
        assertSame(rules.rules, contacts.fourthRules);
        assertEquals(2, contacts.loadingPrivacyRules[3]);
        assertEquals(0, contacts.loadingPrivacyRules[7]);
        // Only slot 3 was stored, so the default rules stay unset.
        assertNull(contacts.defaultRules);
    }

    @Test
    public void refusedUploadCountsAttemptAndSchedulesRetry() {
        SQLiteDatabase db = MessagesStorage.getInstance(0).database.db;
        // Two events for one transport, one stamped now and one at 1 ms; the upload lambda returns
        // false, so it is refused.
        db.execSQL("INSERT INTO events(transport_name, timestamp_ms) VALUES('up-test', ?)", new Object[]{System.currentTimeMillis()});
        db.execSQL("INSERT INTO events(transport_name, timestamp_ms) VALUES('up-test', 1)");
        SqliteEventStore store = new SqliteEventStore(db, new WallClock(), new SqliteEventStore.Config(1000, 60_000));
        RetryScheduler scheduler = new RetryScheduler(store, 1000, 60_000);
        UploadTask task = new UploadTask(RuntimeEnvironment.getApplication(), store, scheduler, ids -> false);
        boolean[] ran = new boolean[1];

        new AlphaView(task, new UploadTarget("up-test", types.Priority.values()[0]), (Runnable) () -> ran[0] = true, 2, 0).run();

        assertTrue(ran[0]);
        // One event is dropped, and the one left has its attempt counted once.
        assertEquals(Long.valueOf(1), store.droppedCounts.get("up-test"));
        try (Cursor c = db.rawQuery("SELECT num_attempts FROM events WHERE transport_name = 'up-test'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertFalse(c.moveToNext());
        }
        try (Cursor c = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'up-test'", null)) {
            assertTrue(c.moveToFirst());
            // The retry is scheduled at least 3000 ms ahead of the current time.
            assertTrue(c.getLong(0) >= System.currentTimeMillis() + 3000);
        }
    }

    @Test
    public void peerMapsExpireWithOneQueuedCheck() {
        MessagesController controller = new MessagesController(74);
        int now = controller.getConnectionsManager().getCurrentTime();
        IdMap peers = new IdMap();
        // An expiry 60 s ahead stores the map and queues a check.
        new AlphaView(controller, peers, new IdMap(), now + 60, 12).run();
        ControllerTask first = controller.pendingCheck;
        assertSame(peers, controller.primaryPeers);
        new AlphaView(controller, peers, new IdMap(), now + 120, 12).run();
        assertNotNull(controller.pendingCheck);
        // A second store replaces the queued check instead of adding one, so only one is pending.
        assertFalse(first == controller.pendingCheck);

        controller.pendingCheck.run();
        assertNull(controller.primaryPeers);
        assertNull(controller.pendingCheck);
        // already past: dropped at once, nothing queued
        new AlphaView(controller, peers, peers, now - 5, 12).run();
        assertNull(controller.primaryPeers);
        assertNull(controller.pendingCheck);
    }

    @Test
    public void loadedFileReachesWaitersWithOneDecodePerKey() throws Exception {
        File file = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        DelayedTask loader = new DelayedTask();
        File[] got = new File[1];
        loader.pendingLoads.put("k", new PendingLoad(f -> got[0] = f));
        CachedFile waiting = new CachedFile(loader);
        ImageReceiver first = new ImageReceiver(), second = new ImageReceiver();
        // Both receivers wait under "k@50"; the load completes under "k".
        waiting.addReceiver(first, "k@50", null, 1, 0);
        waiting.addReceiver(second, "k@50", null, 1, 0);
        loader.waitingFiles.put("k", waiting);

        // The run moves the waiting entry to activeFiles under "k@50" and clears pending and
        // waiting under "k".
        new AlphaView(loader, "k", file, 0, 3).run();
        CachedFile active = loader.activeFiles.get("k@50");
        assertEquals(2, active.receivers.size());
        assertSame(file, active.file);
        assertTrue(loader.pendingLoads.isEmpty() && loader.waitingFiles.isEmpty());
        // After the queue runs, the load callback has the file, the active entry is gone and the
        // receiver has a bitmap.
        flush(Utilities.queue);

        assertSame(file, got[0]);
        assertTrue(loader.activeFiles.isEmpty());
        assertNotNull(second.getBitmapHolder());
    }

    @Test
    public void stickerResultsAreStored() {
        StickersController stickers = new StickersController(0);
        SQLiteDatabase db = stickers.getMessagesStorage().database.db;
        TLRPC.TL_messages_stickerSet set = new TLRPC.TL_messages_stickerSet();
        new AlphaView(stickers, set, "\uD83C\uDFB2", 1000, 5).run();
        // The null set at date 2000 leaves stored data in place but updates the row's date.
        new AlphaView(stickers, null, "\uD83C\uDFB2", 2000, 5).run();
        try (Cursor c = db.rawQuery("SELECT date, data FROM stickers_dice WHERE emoji = ?", new String[]{"\uD83C\uDFB2"})) {
            assertTrue(c.moveToFirst());
            assertEquals(2000, c.getInt(0));
            assertNotNull(c.getBlob(1));
        }
        TLRPC.TL_messages_archivedStickers archived = new TLRPC.TL_messages_archivedStickers();
        archived.count = 4;
        new AlphaView(stickers, null, archived, 2, 6).run();
        // The error for type 1 leaves its count at 0; the success for type 2 is also persisted
        // under "archivedStickersCount2".
        new AlphaView(stickers, new TLRPC.TL_error(), archived, 1, 6).run();
        assertEquals(4, stickers.archivedStickersCount[2]);
        assertEquals(0, stickers.archivedStickersCount[1]);
        assertEquals(4, MessagesController.getPreferences(0).getInt("archivedStickersCount2", 0));
    }
}
