/*
 * Checks how DimenUtil.run passes a request's response or error on to a ChatTarget, depending on
 * the type it was built with. Each request is sent through account 0's ConnectionsManager to a
 * reset MessagingServer. The send helper waits on a latch until the callback has run, then idles
 * the main looper, because results are applied there. The setup adds one message from PEER, so a
 * history request has a known size.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** A chat request's reply: the answer or error reaches the chat's target, a confirmation runs its follow-up. */
@RunWith(RobolectricTestRunner.class)
public class DimenUtilTest {
    /**
     * User ids for the logged-in account and for the chat peer.
     */
    private static final long SELF = 7201, PEER = 7202;

    @Before
    public void setUp() {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me7201", "7201");
        server.addUser(PEER, "Peer", "peer7202", "7202");
        server.login(0, SELF);
        // One message in PEER's chat makes a history request for it return exactly one message.
        server.addMessage(PEER, PEER, "hi");
    }

    /**
     * The request callback runs off the test thread, so the latch waits up to 10 seconds for it.
     * Idling the main looper afterwards lets work posted by DimenUtil land before the assertions.
     */
    private static void send(TLObject req, int type, ChatTarget target) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        DimenUtil reply = new DimenUtil(target, type);
        ConnectionsManager.getInstance(0).sendRequest(req, (response, error) -> {
            reply.run(response, error);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a history request for a dialog, limited to 10 messages.
     */
    private static TLRPC.TL_messages_getHistory history(long dialog) {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = AccountHolder.getInstance(0).getInputPeer(dialog);
        req.limit = 10;
        return req;
    }

    @Test
    public void answersReachTheTarget() throws Exception {
        ChatTarget target = new ChatTarget(PEER);
        int[] told = {0};
        // Counts how many times the target is notified, across both types.
        target.onResult = () -> told[0]++;
        send(history(PEER), 0, target);
        assertEquals(1, ((TLRPC.messages_Messages) target.response).messages.size());
        // Type 1 also notifies the target, so the two sends bring the count to 2.
        send(history(PEER), 1, target);
        assertEquals(2, told[0]);

        // An error replaces the answer.
        send(history(7299), 0, target);
        assertNull(target.response);
        assertTrue(target.error != null);
    }

    /** Type 2 runs the follow-up only when the server said true. */
    @Test
    public void confirmationRunsTheFollowUp() throws Exception {
        ChatTarget target = new ChatTarget(SELF);
        int[] ran = {0};
        target.info = () -> ran[0]++;
        TLRPC.TL_stories_canSendStory can = new TLRPC.TL_stories_canSendStory();
        can.peer = AccountHolder.getInstance(0).getInputPeer(SELF);
        // The story check on SELF runs the follow-up once. The history response that follows is
        // not a confirmation, so the count stays at 1.
        send(can, 2, target);
        send(history(PEER), 2, target);
        assertEquals(1, ran[0]);
    }
}
