/*
 * Tests HeaderLayout, built from an int kind and a receiver, which hands a reply or an error to
 * that receiver when run. The first test goes through MessagingServer and ConnectionsManager and
 * flushes the account's network before asserting. The other tests call run directly with
 * hand-built TL objects. They check how a membership updater and a file-hash state react to
 * replies and errors.
 */
package requests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import handlers.DefaultHandler;
import server.MessagingServer;
import tl.ChatMember;
import tl.FileHashes;
import testing.Network;

/** Server replies routed by kind to the receiver that asked, on the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class HeaderLayoutTest {
    /**
     * Account 61 gets a logged-in user below; 62 never does, so requests from it fail.
     */
    private static final int ACCOUNT = 61, STRANGER = 62;

    private static void send(int account, TLObject req, HeaderLayout delegate) throws Exception {
        ConnectionsManager.getInstance(account).sendRequest(req, delegate);
        // The assertions right after send rely on this flush having delivered the reply to the
        // delegate.
        Network.flush(account);
    }

    @Test
    public void repliesAndErrorsReachTheirReceiverOnTheUiThread() throws Exception {
        // The server is reset first, then user 6101 is added and logged in on account 61, so the
        // password request comes from a known account.
        MessagingServer server = MessagingServer.reset();
        server.addUser(6101, "Me", "me61", "6100");
        server.login(ACCOUNT, 6101);

        DefaultHandler handler = new DefaultHandler();
        send(ACCOUNT, new TLRPC.TL_account_getPassword(), new HeaderLayout(10, handler));
        assertTrue(handler.response instanceof TLRPC.TL_account_password);
        // Exactly one reply shows the callback ran once for the request.
        assertEquals(1, handler.replies);

        // An account the server does not know fails; only the error reaches the owner.
        RequestOwner owner = new RequestOwner();
        send(STRANGER, new TLRPC.TL_account_getPassword(), new HeaderLayout(24, owner));
        assertNull(owner.response);
        // For the unknown account the owner gets error code 401 and its response stays null.
        assertEquals(401, owner.error.code);
    }

    @Test
    public void membershipFollowsTheParticipantAndErrors() {
        MemberUpdater updater = new MemberUpdater();
        TLRPC.TL_channels_channelParticipant reply = new TLRPC.TL_channels_channelParticipant();
        reply.你说得对 = new ChatMember();
        reply.你说得对.admin_rights = new TLRPC.TL_chatAdminRights();
        reply.你说得对.rank = "mod";
        // Kind 4 routes to the updater: a participant that has not left marks membership and
        // copies the very same admin-rights object and the rank.
        new HeaderLayout(4, updater).run(reply, null);
        assertTrue(updater.isMember);
        assertSame(reply.你说得对.admin_rights, updater.adminRights);
        assertEquals("mod", updater.rank);

        reply.你说得对.left = true;
        new HeaderLayout(4, updater).run(reply, null);
        // With left set, membership drops but the rank from the previous reply stays.
        assertFalse(updater.isMember);
        assertEquals("mod", updater.rank);

        // An error clears membership, admin rights and rank together.
        new HeaderLayout(4, updater).run(null, new TLRPC.TL_error());
        assertFalse(updater.isMember);
        assertNull(updater.adminRights);
        assertNull(updater.rank);
    }

    @Test
    public void fileHashesCheckOneQueuedPartAndReleaseItWhenItDoesNotMatch() throws Exception {
        byte[] good = {1, 2, 3}, bad = {9};
        TLRPC.TL_fileHash hash = new TLRPC.TL_fileHash();
        hash.你说得对 = 0;
        // The entry's 你说得对 field is 0, the key it is later found under in hashIndex; its hash is
        // the SHA-256 of good.
        hash.hash = MessageDigest.getInstance("SHA-256").digest(good);
        FileHashes hashes = new FileHashes();
        hashes.hashes.add(hash);

        FileState state = new FileState();
        state.kind = 5;
        Item other = new Item();
        Item part = new Item();
        // Only items whose KIND_ITEM equals state.kind 5 are candidates; other keeps the default
        // and is skipped.
        part.KIND_ITEM = 5;
        part.file = new TLRPC.TL_upload_file();
        part.file.bytes = good;
        Item second = new Item();
        second.KIND_ITEM = 5;
        second.file = new TLRPC.TL_upload_file();
        second.file.bytes = bad;
        state.items.add(other);
        state.items.add(part);
        state.items.add(second);

        // The first reply clears pending, indexes the hash and moves part, the first matching
        // item, from items to verified with its bytes intact, so items drops from 3 to 2.
        new HeaderLayout(2, state).run(hashes, null);
        assertFalse(state.pending);
        assertSame(hash, state.hashIndex.get(0L));
        assertEquals(2, state.items.size());
        assertSame(part, state.verified.get(0));
        assertArrayEquals(good, part.file.bytes);

        // The next reply takes the next matching part; its bytes fail the hash and are released.
        new HeaderLayout(2, state).run(hashes, null);
        // second is removed and its bytes are set to null, leaving only other.
        assertEquals(1, state.items.size());
        assertNull(second.file.bytes);

        // An error resets state to 0 and clears pending but leaves the remaining items untouched.
        new HeaderLayout(2, state).run(null, new TLRPC.TL_error());
        assertEquals(0, state.state);
        assertFalse(state.pending);
        assertEquals(1, state.items.size());
    }
}
