/*
 * Tests for ResponseHandler2 built from a case number, an id and a target. Case 3 with
 * UpdatesHelper applies a join's updates and deletes the matching pending_tasks row; the row is
 * deleted whether or not the join fails. Case 1 with DataStore keeps each successful reply under
 * its id and keeps nothing for a failure. Each test logs account 16 in against a fresh server with
 * two channels.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import server.MessagingServer;
import testing.Network;

/** Replies routed by kind: updates applied and the stored task cleared, replies kept by request id. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandler2Test {
    private static final int ACCOUNT = 16;
    private static final long SELF = 1601, CHAT = 1650, JOINED = 1651;
    private MessagingServer server;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me16", "1600");
        server.login(ACCOUNT, SELF);
        server.addChannel(CHAT, "Club", "club16");
        server.addChannel(JOINED, "Joined", "joined16");
    }

    /**
     * Stores the task row before sending, so its removal by the handler can be observed. INSERT OR
     * REPLACE lets an id be reused without a conflict.
     */
    private void join(long chat, long taskId) throws Exception {
        MessagesStorage.getInstance(ACCOUNT).database.db.execSQL("INSERT OR REPLACE INTO pending_tasks VALUES(?, NULL)", new Object[]{taskId});
        TLRPC.TL_channels_joinChannel req = new TLRPC.TL_channels_joinChannel();
        TLRPC.TL_inputPeerChannel channel = new TLRPC.TL_inputPeerChannel();
        channel.channel_id = chat;
        req.channel = channel;
        // The flush delivers the reply, so the handler has run before join returns.
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, new ResponseHandler2(3, taskId, new UpdatesHelper(ACCOUNT)));
        Network.flush(ACCOUNT);
    }

    /**
     * Waits behind any queued storage work, the same way as in the other storage checks, and then
     * looks up the row.
     */
    private static boolean taskStored(long id) throws Exception {
        MessagesStorage storage = MessagesStorage.getInstance(ACCOUNT);
        CountDownLatch done = new CountDownLatch(1);
        storage.storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        try (android.database.Cursor c = storage.database.db.rawQuery("SELECT id FROM pending_tasks WHERE id = " + id, null)) {
            return c.moveToNext();
        }
    }

    @Test
    public void joinReplyIsAppliedAndItsTaskCleared() throws Exception {
        join(CHAT, 16001);
        assertNotNull(AccountHolder.getInstance(ACCOUNT).getChat(CHAT));
        assertTrue(server.isMember(CHAT, SELF));
        assertEquals(false, taskStored(16001));
    }

    @Test
    public void failedJoinAppliesNothingButStillClearsTheTask() throws Exception {
        // SELF is already a member, so the server refuses the join.
        server.addMember(JOINED, SELF);
        join(JOINED, 16002);
        // The failed reply adds no chat to the account.
        assertNull(AccountHolder.getInstance(ACCOUNT).getChat(JOINED));
        assertEquals(false, taskStored(16002));
    }

    @Test
    public void repliesAreKeptByRequestIdAndFailuresAreNot() throws Exception {
        DataStore store = DataStore.getInstance(ACCOUNT);
        ConnectionsManager cm = ConnectionsManager.getInstance(ACCOUNT);
        cm.sendRequest(new TLRPC.TL_account_getPassword(), new ResponseHandler2(1, 7, store));
        TLRPC.TL_channels_joinChannel bad = new TLRPC.TL_channels_joinChannel();
        TLRPC.TL_inputPeerChannel none = new TLRPC.TL_inputPeerChannel();
        // No channel 1699 exists on the server, so this request fails and nothing is stored under
        // id 8.
        none.channel_id = 1699;
        bad.channel = none;
        cm.sendRequest(bad, new ResponseHandler2(1, 8, store));
        Network.flush(ACCOUNT);
        assertNotNull(store.take(7));
        assertNull(store.take(8));
    }
}
