/*
 * Tests for ExpiredMessageCleaner, using rows written straight into messages_v2, and a
 * serialization round trip for SecretLayerHolder. The cleaner picks expiring messages, writes
 * enc_tasks_v4 rows due at a start time plus each TTL, and zeroes those TTLs. Later main-looper
 * runs delete the messages that are due and send messagesDeleted. setUp empties both tables and
 * registers the delete observer, and tearDown removes it. Tests move time forward with advance,
 * which first idles the looper and then waits for the storage queue.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tl.SecretLayerHeader;
import tl.SerializedInput;

/** Self-destructing messages (ExpiredMessageCleaner) and the stored secret-chat layer (SecretLayerHolder). */
@RunWith(RobolectricTestRunner.class)
public class SelfDestructTest {
    private static final long SELF = 1;
    private MessagesStorage storage;
    /**
     * Holds the args of each messagesDeleted event, in order.
     */
    private final ArrayList<Object[]> deleted = new ArrayList<>();
    private final GameState observer = (id, account, args) -> deleted.add(args);

    @Before
    public void setUp() {
        TLRPC.TL_user me = new TLRPC.TL_user();
        me.id = SELF;
        AccountHolder2.getInstance(0).setCurrentUser(me);
        storage = MessagesStorage.getInstance(0);
        storage.database.db.execSQL("DELETE FROM messages_v2");
        storage.database.db.execSQL("DELETE FROM enc_tasks_v4");
        GameHelper.getInstance(0).addObserver(observer, GameHelper.messagesDeleted);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(0).removeObserver(observer, GameHelper.messagesDeleted);
        AccountHolder2.getInstance(0).setCurrentUser(null);
    }

    /** mid, read_state, send_state, date, out, ttl, media */
    private void message(int... v) {
        // Every row gets uid SELF, and the varargs fill the remaining columns in the order of the
        // comment above.
        storage.database.db.execSQL("INSERT INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{v[0], SELF, v[1], v[2], v[3], v[4], v[5], v[6]});
    }

    /**
     * Joins each row's columns as longs with colons and separates rows with spaces, so an empty
     * result gives "".
     */
    private String rows(String sql) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = storage.database.db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    sb.append(i == 0 ? "" : ":").append(c.getLong(i));
                }
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }

    /**
     * Idles the looper for the given seconds so delayed deletions fire, waits for their storage
     * work, then idles again so the notifications they post are delivered.
     */
    private void advance(int seconds) throws Exception {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        CountDownLatch done = new CountDownLatch(1);
        storage.storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void expiringMessagesAreScheduledThenDeletedWhenDue() throws Exception {
        message(1, 1, 0, 50, 1, 30, 0);   // taken
        message(2, 0, 0, 50, 1, 30, 0);   // unread
        message(3, 1, 0, 50, 1, 30, 1);   // media 1
        message(4, 1, 0, 50, 1, 10, 0);   // taken, due first
        message(5, 1, 0, 2000, 1, 10, 0); // dated after newTime
        message(6, 1, 2, 50, 1, 10, 0);   // not sent
        message(7, 1, 0, 50, 0, 10, 0);   // other direction
        int now = ConnectionsManager.getInstance(0).getCurrentTime();

        // Type 1 with a date limit of 1000 and a start of now. Only rows 1 and 4 pass every
        // filter; their tasks fall due at now+30 and now+10.
        new ExpiredMessageCleaner(storage, 0, null, 1, 1000, now).run();

        // Each task row is mid:uid:due:media, where due is the start plus the TTL.
        assertEquals("1:1:" + (now + 30) + ":0 4:1:" + (now + 10) + ":0", rows("SELECT mid, uid, date, media FROM enc_tasks_v4 ORDER BY mid"));
        // Scheduled messages get TTL 0, which stops a later run from scheduling them again.
        assertEquals("1:0 2:30 3:30 4:0 5:10 6:10 7:10", rows("SELECT mid, ttl FROM messages_v2 ORDER BY mid"));

        // After 11 seconds only message 4 (TTL 10) is due. It leaves both tables in one event
        // carrying SELF and [4].
        advance(11);
        assertEquals("1", rows("SELECT mid FROM enc_tasks_v4"));
        assertEquals("1 2 3 5 6 7", rows("SELECT mid FROM messages_v2 ORDER BY mid"));
        assertEquals(1, deleted.size());
        assertEquals(Arrays.asList(SELF, Collections.singletonList(4)), Arrays.asList(deleted.get(0)));

        // After 31 seconds in total, message 1 (TTL 30) is due as well and no tasks remain.
        advance(20);
        assertEquals("", rows("SELECT mid FROM enc_tasks_v4"));
        assertEquals(2, deleted.size());
    }

    /** The countdown starts at the later of the two times; a second run finds nothing left. */
    @Test
    public void countdownStartsAtTheLaterTime() throws Exception {
        message(1, 1, 0, 50, 1, 30, 0);
        int later = ConnectionsManager.getInstance(0).getCurrentTime() + 100;
        // With a date limit of later and a start of 60, the later value wins: due is later+30. The
        // second run finds TTL 0 and adds nothing.
        new ExpiredMessageCleaner(storage, 0, null, 1, later, 60).run();
        new ExpiredMessageCleaner(storage, 0, null, 1, later, 60).run();
        assertEquals("1:" + (later + 30), rows("SELECT mid, date FROM enc_tasks_v4"));
    }

    /** By random ids (secret chats): every matched message is reported read, only those with a TTL get a task. */
    @Test
    public void randomIdsReportReadAndScheduleTtlOnes() throws Exception {
        message(1, 0, 0, 50, 0, 20, 0);
        message(2, 0, 0, 50, 0, 0, 0);
        storage.database.db.execSQL("DELETE FROM randoms_v2");
        // Random id 300 maps to mid 9, which has no row, so only two messages match.
        storage.database.db.execSQL("INSERT INTO randoms_v2(random_id, mid, uid) VALUES(100, 1, ?), (200, 2, ?), (300, 9, ?)", new Object[]{SELF, SELF, SELF});
        ArrayList<Object[]> read = new ArrayList<>();
        GameState readObserver = (id, account, args) -> read.add(args);
        GameHelper.getInstance(0).addObserver(readObserver, GameHelper.messagesReadContent);
        int now = ConnectionsManager.getInstance(0).getCurrentTime();
        // Type 0 with random ids matches messages that are unread and incoming.
        new ExpiredMessageCleaner(storage, 0, new ArrayList<>(Arrays.asList(100L, 200L, 300L)), 0, now, now).run();
        ShadowLooper.idleMainLooper();
        GameHelper.getInstance(0).removeObserver(readObserver, GameHelper.messagesReadContent);

        assertEquals(1, read.size());
        assertEquals(SELF, read.get(0)[0]);
        // Both matched mids come in one read event, but only message 1 has a TTL and gets a task,
        // due at now+20.
        assertEquals(Arrays.asList(1, 2), read.get(0)[1]);
        assertEquals("1:" + (now + 20), rows("SELECT mid, date FROM enc_tasks_v4"));
    }

    @Test
    public void secretLayerRoundTrip() {
        SecretLayerHolder holder = new SecretLayerHolder();
        holder.seqNo = 12;
        holder.flag = true;
        holder.layer = new TLRPC.TL_decryptedMessageLayer();
        holder.layer.layer = 73;
        // Runs once without a header and once with one, covering both states of the optional part.
        for (SecretLayerHeader header : new SecretLayerHeader[]{null, new SecretLayerHeader()}) {
            holder.header = header;
            SerializedInput out = new SerializedInput(256);
            holder.serializeToStream(out);
            int written = out.position();
            SerializedInput in = out;
            // Reads from the same buffer after rewinding it to the start.
            in.position(0);

            // serializeToStream writes this constructor number first, and readParams expects it to
            // be consumed already.
            assertEquals(1431655929, in.readInt32(true));
            SecretLayerHolder back = new SecretLayerHolder();
            back.readParams(in, true);
            assertEquals(12, back.seqNo);
            assertEquals(73, back.layer.layer);
            assertEquals(true, back.flag);
            if (header == null) {
                assertNull(back.header);
            } else {
                assertNotNull(back.header);
            }
            // Reading must consume exactly the bytes that were written, with and without a header.
            assertEquals(written, in.position());
        }
    }
}
