/*
 * Runs three account jobs for account 7 against a MessagingServer fake and the account's SQLite
 * storage. setUp resets the server, logs the user in and empties the messages, randoms and dialogs
 * tables so rows from earlier tests stay out. tearDown removes any observers that observe() added.
 * The jobs post work to the storage queue and a utility queue, so rows() calls flush() to wait on
 * both queues and then the main looper, letting each query see the job's writes.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import model.Payload;
import model.Reply;
import model.Source;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Account jobs of the core package on account 7: deleting a message, sent ids, storing a message to send. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    private static final int ACCOUNT = 7;
    /**
     * Chats are stored with negative uids, so rows for chat 713 use -CHAT.
     */
    private static final long SELF = 711, PEER = 712, CHAT = 713;
    private MessagingServer server;
    private Account2 account;
    private final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Records only the args array of each notification; the id and the second argument are
     * dropped.
     */
    private final GameState observer = (id, a, args) -> events.add(args);
    /**
     * Ids registered through observe(), so tearDown removes exactly those from the account's
     * GameHelper.
     */
    private final ArrayList<Integer> observed = new ArrayList<>();

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me71", "710");
        server.addUser(PEER, "Peer", "peer71", "711");
        server.login(ACCOUNT, SELF);
        account = Account2.getInstance(ACCOUNT);
        sql("DELETE FROM messages_v2");
        sql("DELETE FROM randoms_v2");
        sql("DELETE FROM dialogs");
    }

    @After
    public void tearDown() {
        for (int id : observed) {
            GameHelper.getInstance(ACCOUNT).removeObserver(observer, id);
        }
    }

    private void observe(int id) {
        observed.add(id);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, id);
    }

    /**
     * Runs raw SQL on the account's database directly, outside the storage queue; here it only
     * prepares rows before a job starts.
     */
    private static void sql(String s) {
        MessagesStorage.getInstance(ACCOUNT).database.db.execSQL(s);
    }

    private static void flush() throws Exception {
        // A count of 2 means one marker per queue; each marker is queued behind the work already
        // posted to its queue.
        CountDownLatch done = new CountDownLatch(2);
        MessagesStorage.getInstance(ACCOUNT).storageQueue.postRunnable(done::countDown);
        Utilities.在这里被神选中的人将被授予神之眼.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Then main-thread callbacks posted by that work run as well.
        ShadowLooper.idleMainLooper();
    }

    private static String rows(String query) throws Exception {
        flush();
        StringBuilder out = new StringBuilder();
        try (Cursor c = MessagesStorage.getInstance(ACCOUNT).database.db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Columns are joined by ':' and rows by a space, so mid 6 with uid -713 reads
                    // "6:-713".
                    out.append(i == 0 ? "" : ":").append(c.getString(i));
                }
                out.append(' ');
            }
        }
        return out.toString().trim();
    }

    private static void message(int mid, long uid) {
        // Both values are ints, so building the insert by string concatenation is enough.
        sql("INSERT INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(" + mid + ", " + uid + ", 0, 1, 0, 1, 0, 0)");
    }

    /** The reply deletes the chat's message and moves the pts; without a payload the source's dialog is used; an error changes nothing. */
    @Test
    public void deleteReplyRemovesTheRowAndAppliesPts() throws Exception {
        message(5, -CHAT);
        message(6, -CHAT);
        message(5, PEER);
        Reply reply = new Reply();
        // The reply's pts is 4 past the account's; the check after the run shows the account takes
        // it.
        reply.pts = account.getPts() + 4;
        reply.pts_count = 1;
        // With a payload naming CHAT, message 5 is deleted from chat -713 only; the same mid 5 in
        // PEER's dialog stays.
        new AccountCallback(account, 5, new Payload(CHAT), new Source(PEER), false).run(reply, null);
        assertEquals(reply.pts, account.getPts());
        assertEquals("6:-713 5:712", rows("SELECT mid, uid FROM messages_v2 ORDER BY uid, mid"));

        // With no payload and the last flag true, the source's dialog PEER is used, so its message
        // 5 goes.
        new AccountCallback(account, 5, null, new Source(PEER), true).run(reply, null);
        assertEquals("6:-713", rows("SELECT mid, uid FROM messages_v2"));

        Reply later = new Reply();
        later.pts = reply.pts + 10;
        // A non-null error leaves pts and rows unchanged, even though this reply carries a later
        // pts.
        new AccountCallback(account, 6, new Payload(CHAT), null, false).run(later, new TLRPC.TL_error());
        assertEquals(reply.pts, account.getPts());
        assertEquals("6:-713", rows("SELECT mid, uid FROM messages_v2"));
    }

    /** Sent messages take their server ids and observers are told; unknown random ids are skipped; the sinks always hear. */
    @Test
    public void sentIdsAreAppliedThenSinksAreTold() throws Exception {
        observe(GameHelper.messageReceivedByServer);
        message(-3, -CHAT);
        // Links random id 99 to local message -3 in chat -713, the mapping the known update
        // resolves.
        sql("INSERT INTO randoms_v2(random_id, mid, uid) VALUES(99, -3, " + -CHAT + ")");
        TLRPC.TL_updateMessageID known = new TLRPC.TL_updateMessageID(), unknown = new TLRPC.TL_updateMessageID();
        known.random_id = 99;
        known.id = 40;
        unknown.random_id = 98;
        unknown.id = 41;
        ArrayList<Object> synced = new ArrayList<>();
        types.PeerId peer = new types.PeerId(-CHAT);
        // The first sink receives chat/type/token as a string, giving "713/3/77"; the second
        // receives the peer.
        new SyncContactsTask(account, new ArrayList<>(Arrays.asList(known, unknown)), CHAT,
                (chat, type, token) -> synced.add(chat + "/" + type + "/" + token), synced::add, peer, 3, 77).run();
        // Message -3 becomes 40 in both tables; random id 98 has no row, so update 41 changes
        // nothing and raises no event.
        assertEquals("40:-713", rows("SELECT mid, uid FROM messages_v2"));
        assertEquals("40", rows("SELECT mid FROM randoms_v2"));
        assertEquals(1, events.size());
        // The event args are the old id, the new id and the dialog id.
        assertEquals(Arrays.asList(-3, 40, -CHAT), Arrays.asList(events.get(0)));
        assertEquals(Arrays.asList("713/3/77", peer), synced);

        // An empty update list with no first sink: the second sink still receives the peer,
        // bringing synced to 3, and no event fires.
        new SyncContactsTask(account, new ArrayList<>(), CHAT, null, synced::add, peer, 0, 0).run();
        flush();
        assertEquals(1, events.size());
        assertEquals(3, synced.size());
    }

    /** Mode 1 stores the message and its dialog, tells the chat, and sends a text message; unsent media is only stored. */
    @Test
    public void messageIsStoredAndTextIsSent() throws Exception {
        observe(GameHelper.EVENT_DIALOG_UPDATED);
        SendMessagesHelper helper = new SendMessagesHelper(ACCOUNT, PEER);
        TLRPC.TL_message text = new TLRPC.TL_message();
        text.id = -8;
        text.text = "  hi ";
        // Mode 1 with the send flag set stores the text, makes PEER a dialog, raises one
        // dialog-updated event naming PEER and sends "hi there".
        new RunnableTask(helper, text, (int) PEER, true, new ArrayList<>(Arrays.asList(PEER)), 1, "hi there").run();
        TLRPC.TL_message media = new TLRPC.TL_message();
        media.id = -9;
        media.type = 1;
        // A media message with the send flag off is only stored.
        new RunnableTask(helper, media, (int) PEER, false, null, 1, "not sent").run();
        flush();
        CountDownLatch sent = new CountDownLatch(1);
        // An extra request on the same account is sent and awaited before the server is read, as a
        // barrier behind the text message's send.
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> sent.countDown());
        assertTrue(sent.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();

        // Sorted by mid: -9 has out 0 and media 1, and -8 has out 1 and media 0.
        assertEquals("-9:0:1 -8:1:0", rows("SELECT mid, out, media FROM messages_v2 WHERE uid = " + PEER + " ORDER BY mid"));
        assertEquals("712", rows("SELECT did FROM dialogs"));
        assertEquals(1, events.size());
        assertEquals(PEER, events.get(0)[0]);
        assertEquals(1, server.getMessages(PEER).size());
        assertEquals("hi there", server.getMessages(PEER).get(0).message);
    }
}
