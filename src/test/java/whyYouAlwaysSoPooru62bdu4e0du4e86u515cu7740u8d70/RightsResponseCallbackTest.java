/*
 * Tests for RightsResponseCallback on channels.editBanned replies for account 11. On success the
 * updates are applied, and the chat's pending entry is removed one second later on the main looper
 * with no error stored. On failure the error is kept for the dialog and the pending entry remains.
 * kick sends the request and flushes the network so the callback has run before the asserts.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.time.Duration;

import server.MessagingServer;
import testing.Network;

/** Replies to admin rights edits: updates applied and the chat's edit finished, or the error kept. */
@RunWith(RobolectricTestRunner.class)
public class RightsResponseCallbackTest {
    private static final int ACCOUNT = 11;
    private static final long SELF = 1101, PEER = 1102, CHAT = 1150, CLOSED = 1151;
    private MessagingServer server;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me11", "1100");
        server.addUser(PEER, "Peer", "peer11", "1101");
        server.login(ACCOUNT, SELF);
        server.addChannel(CHAT, "Club", "club11");
        server.addChannel(CLOSED, "Closed", "closed11");
    }

    /**
     * Sends an editBanned for user who in chat, with a RightsResponseCallback holding the holder,
     * the chat id, null, the request, true and 1.
     */
    private void kick(long chat, long who) throws Exception {
        TLRPC.TL_channels_editBanned req = new TLRPC.TL_channels_editBanned();
        TLRPC.TL_inputPeerChannel channel = new TLRPC.TL_inputPeerChannel();
        channel.channel_id = chat;
        req.channel = channel;
        TLRPC.TL_inputPeerUser user = new TLRPC.TL_inputPeerUser();
        user.user_id = who;
        req.participant = user;
        AccountHolder holder = AccountHolder.getInstance(ACCOUNT);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, new RightsResponseCallback(holder, chat, null, req, true, 1));
        Network.flush(ACCOUNT);
    }

    @Test
    public void bannedMemberLeavesAndTheEditFinishesASecondLater() throws Exception {
        server.addMember(CHAT, SELF);
        server.addMember(CHAT, PEER);
        AccountHolder holder = AccountHolder.getInstance(ACCOUNT);
        // Pending entries are keyed by the negated chat id.
        holder.pendingQueue.put(-CHAT, 1);
        kick(CHAT, PEER);
        // The member count falls from two to one once the reply's updates are applied.
        assertEquals(1, holder.getChat(CHAT).participants_count);
        assertFalse(server.isMember(CHAT, PEER));
        // Right after the reply the entry is still pending, because removal is delayed.
        assertTrue(holder.pendingQueue.containsKey(-CHAT));
        // Advances the main looper by 1000 ms, which runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(holder.pendingQueue.containsKey(-CHAT));
        assertNull(holder.getDialogError(-CHAT));
    }

    @Test
    public void nonAdminGetsTheErrorAndNothingChanges() throws Exception {
        // PEER joins before SELF here, the reverse of the other test. With this order the server
        // answers CHAT_ADMIN_REQUIRED.
        server.addMember(CLOSED, PEER);
        server.addMember(CLOSED, SELF);
        AccountHolder holder = AccountHolder.getInstance(ACCOUNT);
        holder.pendingQueue.put(-CLOSED, 1);
        kick(CLOSED, PEER);
        assertEquals("CHAT_ADMIN_REQUIRED", holder.getDialogError(-CLOSED));
        assertTrue(server.isMember(CLOSED, PEER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After the same delay the entry is still present, so a failed edit leaves it pending.
        assertTrue(holder.pendingQueue.containsKey(-CLOSED));
    }
}
