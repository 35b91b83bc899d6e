/*
 * Checks a retry function that, on every call through length, sends a fresh request for a chat's
 * newest messages and hands the reply, or the server's error, to a consumer. The call itself
 * returns EmptyResult at once. The reply is delivered only when Network.flush drains that
 * account's request queue.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import app.core.EmptyResult;
import server.MessagingServer;
import testing.Network;

/** The retry function: each call loads the chat's newest messages again through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FixedResultFunctionTest {
    private static final long SELF = 7101, PEER = 7102;

    @Test
    public void eachCallLoadsTheChatAgain() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me7101", "7101");
        server.addUser(PEER, "Peer", "peer7102", "7102");
        server.login(0, SELF);
        server.addMessage(PEER, PEER, "hello");
        ArrayList<Object> results = new ArrayList<>();
        // The consumer keeps every reply in arrival order, so results.get(0) belongs to the first
        // call.
        FixedResultFunction retry = new FixedResultFunction(new ChatSession(0), PEER, value -> results.add(value));

        // The argument is ignored, and the return comes before any reply is delivered.
        assertSame(EmptyResult.INSTANCE, retry.length("ignored"));
        Network.flush(0);
        // A second message added between calls shows that the next call queries the server again:
        // its reply holds 2 messages instead of 1.
        server.addMessage(PEER, SELF, "again");
        retry.length(null);
        Network.flush(0);

        assertEquals(2, results.size());
        assertEquals(1, ((TLRPC.messages_Messages) results.get(0)).messages.size());
        assertEquals(2, ((TLRPC.messages_Messages) results.get(1)).messages.size());
    }

    /** A chat the server does not know answers with the error, as the retry is not silent. */
    @Test
    public void unknownChatHandsOnTheError() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me7101", "7101");
        server.login(0, SELF);
        ArrayList<Object> results = new ArrayList<>();
        // No user or chat 7199 exists on the server, so the reply passed on is a TL_error rather
        // than a message list.
        new FixedResultFunction(new ChatSession(0), 7199, results::add).length(null);
        Network.flush(0);
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof TLRPC.TL_error);
    }
}
