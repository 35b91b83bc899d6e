/*
 * Tests that DeferredTask sends single text messages and MediaSendTask sends albums for account 0.
 * Each test checks both what MessagingServer stores and what observers registered on GameHelper
 * hear. setUp resets the server, adds two users, logs account 0 in as SELF and registers two
 * observers that append each notification's argument array to sent or failed. tearDown removes
 * those observers so later tests on the same account do not feed these lists. Each test runs a
 * task directly, then calls Network.flush(0) so the queued requests and their replies are
 * processed before anything is asserted.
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
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import testing.Network;

/** Sending text (DeferredTask) and albums (MediaSendTask) to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
    /**
     * SELF is the logged-in user and PEER is the dialog every message targets; serverCount and
     * sendState both read PEER's messages.
     */
    private static final long SELF = 1, PEER = 12;
    private MessagingServer server;
    /**
     * Each entry is the args array of one notification: index 0 is the local message list, and
     * index 1 holds the server ids for sent and the error text for failed.
     */
    private final ArrayList<Object[]> sent = new ArrayList<>(), failed = new ArrayList<>();
    private final GameState sentObserver = (id, account, args) -> sent.add(args);
    private final GameState errorObserver = (id, account, args) -> failed.add(args);

    @Before
    public void setUp() {
        // reset() gives each test an empty server, so message counts start at zero.
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me", "100");
        server.addUser(PEER, "Peer", "peer", "200");
        server.login(0, SELF);
        GameHelper.getInstance(0).addObserver(sentObserver, GameHelper.messagesSent);
        GameHelper.getInstance(0).addObserver(errorObserver, GameHelper.messageSendError);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(0).removeObserver(sentObserver, GameHelper.messagesSent);
        GameHelper.getInstance(0).removeObserver(errorObserver, GameHelper.messageSendError);
    }

    /**
     * Builds an unsent local message; the tests pass negative ids, and date 0 except where a
     * future date schedules the message.
     */
    static TLRPC.TL_message local(int id, long dialog, String text, int date) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        m.dialogId = dialog;
        m.message = text;
        m.date = date;
        return m;
    }

    /**
     * Counts the messages the server holds for PEER, which is how many sends actually reached it.
     */
    private int serverCount() {
        return server.getMessages(PEER).size();
    }

    @Test
    public void deferredTaskSendsTheMessage() throws Exception {
        TLRPC.TL_message m = local(-1, PEER, "hello", 0);
        // The last argument 0 runs the first stage; refusedMessageIsResentByLaterStage drives
        // stage 1.
        new DeferredTask(SendMessagesHelper.getInstance(0), m, false, 0).run();
        Network.flush(0);

        assertEquals("hello", server.getMessages(PEER).get(0).message);
        assertEquals(1, sent.size());
        // Index 0 of the args holds the very local message object, and index 1 holds the id the
        // server assigned to it.
        assertEquals(m, ((ArrayList<?>) sent.get(0)[0]).get(0));
        assertEquals(server.getMessages(PEER).get(0).id, ((ArrayList<?>) sent.get(0)[1]).get(0));
        assertTrue(failed.isEmpty());
    }

    /** A refused message is kept for a resend; stage 1 resends it once, and only it. */
    @Test
    public void refusedMessageIsResentByLaterStage() throws Exception {
        // Whitespace-only text is refused by the server with MESSAGE_EMPTY, and that error reaches
        // the error observer.
        TLRPC.TL_message m = local(-7, PEER, "  ", 0);
        new DeferredTask(SendMessagesHelper.getInstance(0), m, false, 0).run();
        Network.flush(0);
        assertEquals(1, failed.size());
        assertEquals("MESSAGE_EMPTY", failed.get(0)[1]);
        // After the refusal, the local row stays in storage with send_state "2".
        assertEquals("2", sendState(-7));

        m.message = "fixed";
        // Two stage-1 runs for the refused message and one for a message that never failed must
        // still give exactly one server message and one sent notification.
        new DeferredTask(SendMessagesHelper.getInstance(0), m, false, 1).run();
        new DeferredTask(SendMessagesHelper.getInstance(0), m, false, 1).run();
        new DeferredTask(SendMessagesHelper.getInstance(0), local(-8, PEER, "never failed", 0), false, 1).run();
        Network.flush(0);
        assertEquals(1, serverCount());
        assertEquals(1, sent.size());
        // Once the message is delivered its local row is gone, so sendState returns "".
        assertEquals("", sendState(-7));
    }

    /** The local copy's send_state in storage, once the storage queue is idle; "" when gone. */
    private static String sendState(int mid) throws Exception {
        MessagesStorage storage = MessagesStorage.getInstance(0);
        // Waiting for a latch posted to storageQueue lets storage work queued ahead of it run
        // before the table is read.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        storage.storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // mid and PEER are numbers, so concatenating them into the SQL is enough; the column is
        // read back as text.
        try (android.database.Cursor c = storage.database.db.rawQuery("SELECT send_state FROM messages_v2 WHERE mid = " + mid + " AND uid = " + PEER, null)) {
            return c.moveToNext() ? c.getString(0) : "";
        }
    }

    /** A scheduled message whose date is ahead waits for it; an unknown peer fails. */
    @Test
    public void scheduledMessageWaitsForItsDate() throws Exception {
        // A date of now + 60 puts the message 60 seconds ahead of the server clock, so the first
        // flush sends nothing.
        int now = ConnectionsManager.getInstance(0).getCurrentTime();
        new DeferredTask(SendMessagesHelper.getInstance(0), local(-2, PEER, "later", now + 60), true, 0).run();
        Network.flush(0);
        assertEquals(0, serverCount());

        // Advancing the main looper by 61 seconds passes the date by one second, so the waiting
        // send goes out on the next flush.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Network.flush(0);
        assertEquals(1, serverCount());

        // Dialog 99 was never added to the server, so the send fails with PEER_ID_INVALID; it is
        // this test's first failure, hence index 0.
        new DeferredTask(SendMessagesHelper.getInstance(0), local(-3, 99, "nobody", 0), false, 0).run();
        Network.flush(0);
        assertEquals("PEER_ID_INVALID", failed.get(0)[1]);
    }

    /**
     * Builds a sendMultiMedia request to PEER with the given number of live-location items; 0
     * items gives an empty album.
     */
    private static TLRPC.TL_messages_sendMultiMedia album(int items) {
        TLRPC.TL_messages_sendMultiMedia req = new TLRPC.TL_messages_sendMultiMedia();
        req.peer = AccountHolder.getInstance(0).getInputPeer(PEER);
        for (int i = 0; i < items; i++) {
            req.multi_media.add(new TLRPC.TL_inputMediaGeoLive());
        }
        return req;
    }

    @Test
    public void mediaSendTaskSendsTheAlbum() throws Exception {
        ArrayList<Object> msgs = new ArrayList<>();
        // Slot 1 of the argument array is the local message list that a failure notification hands
        // back, and slot 4 carries SendOptions.
        new MediaSendTask(new Payload(0), album(2), new Object[]{null, msgs, new ArrayList<>(), null, new SendOptions(), false}, 0).run();
        Network.flush(0);
        assertEquals(2, serverCount());
        // Two items give two server messages, and one sent notification that carries both ids.
        assertEquals(2, ((ArrayList<?>) sent.get(0)[1]).size());

        // An empty album with null options is refused with MEDIA_EMPTY, and the failure carries
        // the same msgs list that was passed in slot 1.
        new MediaSendTask(new Payload(0), album(0), new Object[]{null, msgs, new ArrayList<>(), null, null, false}, 1).run();
        Network.flush(0);
        assertEquals("MEDIA_EMPTY", failed.get(0)[1]);
        assertEquals(msgs, failed.get(0)[0]);
    }
}
