/*
 * Tests a DownloadTask that reads the downloading_documents table into the holder's loading and
 * finished lists, newest date first, and registers each listed download in FileLoader's downloads
 * map. setUp empties the table and the map and clears holder.loaded, because both are shared
 * singletons for account 0. Rows are written straight into the database with row(), and a task is
 * run. The test then drains the main looper, or the storage queue and then the looper, before
 * asserting. tearDown removes the holder as observer of every event id from downloadEvent1 to
 * downloadEvent6, so a type-0 task from one test cannot reload the list in the next.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The stored download list: read back split by state, newest first; finished rows can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListStorageTest {
    /**
     * Account 0's shared holder; its loading and finished lists and loaded flag are what every
     * test reads.
     */
    private final ActivityHolder holder = ActivityHolder.getInstance(0);

    @Before
    public void setUp() {
        // Rows left by an earlier test would otherwise show up in the lists.
        MessagesStorage.getInstance(0).database.db.execSQL("DELETE FROM downloading_documents");
        FileLoader.getInstance(0).downloads.clear();
        holder.loaded = false;
    }

    @After
    public void tearDown() {
        for (int id = GameHelper.downloadEvent1; id <= GameHelper.downloadEvent6; id++) {
            holder.getNotificationCenter().removeObserver(holder, id);
        }
    }

    /**
     * Waits up to 10 seconds for a marker posted to the storage queue to run, so the read queued
     * before it is done. It then idles the main looper to deliver what that read posted back.
     */
    private static void flushStorage() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        MessagesStorage.getInstance(0).storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    /** A stored row: the message blob, then the dialog id storage keeps after it. */
    private static void row(TLObject object, long dialogId, int state, int date) {
        // The buffer is the object's serialized size plus 8 bytes for the int64 dialog id written
        // after it.
        NativeByteBuffer data = new NativeByteBuffer(object.getObjectSize() + 8);
        object.serializeToStream(data);
        data.writeInt64(dialogId);
        // Only data, state and date are set; date decides the order the lists come back in.
        MessagesStorage.getInstance(0).database.db.execSQL("INSERT INTO downloading_documents(data, state, date) VALUES(?, ?, ?)",
                new Object[]{data.toByteArray(), state, date});
    }

    private static TLRPC.TL_message message(int id, long userId) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        m.peer_id = new TLRPC.TL_peerUser();
        m.peer_id.user_id = userId;
        m.message = "file " + id;
        return m;
    }

    /**
     * Renders a list as space-separated "id@dialogId" pairs, for example "3@8 1@7", so order and
     * dialog are checked in one string.
     */
    private static String ids(ArrayList<NameUtil> list) {
        StringBuilder sb = new StringBuilder();
        for (NameUtil m : list) {
            sb.append(sb.length() == 0 ? "" : " ").append(m.getId()).append('@').append(m.message.dialogId);
        }
        return sb.toString();
    }

    /**
     * A type-1 task is run on this thread, then the main looper is idled because the holder is
     * only updated there; loaded must end up true.
     */
    private void load() {
        new DownloadTask(holder, 1).run();
        ShadowLooper.idleMainLooper();
        assertTrue(holder.loaded);
    }

    @Test
    public void storedDownloadsAreReadBackByStateNewestFirst() {
        // State 0 rows come back as loading; states 1 and 2 come back as finished.
        row(message(1, 7), 7, 0, 100);
        row(message(2, 7), 7, 1, 300);
        row(message(3, 8), 8, 0, 200);
        row(message(4, 8), 8, 2, 50);
        // Neither a row without data nor one holding something other than a message is listed.
        MessagesStorage.getInstance(0).database.db.execSQL("INSERT INTO downloading_documents(data, state, date) VALUES(NULL, 0, 400)");
        // A serialized peer is a valid object that is not a message, so this row is skipped too.
        row(new TLRPC.TL_peerUser(), 9, 0, 500);

        load();
        // Loading rows by date descending: id 3 at 200, then id 1 at 100.
        assertEquals("3@8 1@7", ids(holder.loading));
        assertEquals("2@7 4@8", ids(holder.finished));
        // Keys are "dialogId_messageId" for all four listed rows, loading and finished alike; the
        // two skipped rows add none.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("7_1", "7_2", "8_3", "8_4")), new TreeSet<>(FileLoader.getInstance(0).downloads.keySet()));

        // Clearing removes only the rows in state 1.
        new DownloadTask(holder, 2).run();
        // A type-2 task clears rows; reloading shows the state-2 row at date 50 stays and the
        // state-1 row is gone.
        load();
        assertEquals("3@8 1@7", ids(holder.loading));
        assertEquals("4@8", ids(holder.finished));
    }

    /** Set up (type 0), the list is read once, then again whenever a download event arrives. */
    @Test
    public void downloadEventsReloadTheList() throws Exception {
        row(message(5, 7), 7, 0, 100);
        // Unlike types 1 and 2, this read goes through the storage queue, so the test flushes it
        // instead of only idling the looper.
        new DownloadTask(holder, 0).run();
        flushStorage();
        assertEquals("5@7", ids(holder.loading));

        row(message(6, 7), 7, 1, 200);
        // No task is run here; the event alone makes the holder read the table again and pick up
        // the new state-1 row.
        holder.getNotificationCenter().postNotificationName(GameHelper.downloadEvent4);
        flushStorage();
        assertEquals("6@7", ids(holder.finished));
    }
}
