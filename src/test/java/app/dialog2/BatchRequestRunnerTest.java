/*
 * Sends two batches of resolve-username requests through RequestManager over the test Network and
 * checks what reaches each delegate. resolve pairs each request with a delegate that logs either
 * the error text or the resolved user id under the requested name. Nothing is logged until
 * Network.flush delivers replies. The first flush completes the first batch; the second batch,
 * requested while the first was pending, goes out and completes on the next flush.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import server.MessagingServer;
import testing.Network;

/** A batch of requests: the server's replies and errors reach their delegates together, in request order. */
@RunWith(RobolectricTestRunner.class)
public class BatchRequestRunnerTest {

    /**
     * Log entries have the form name:id or name:error text, such as "ann:7" or
     * "nobody:USERNAME_NOT_OCCUPIED".
     */
    private static Pair<TLRPC.TL_contacts_resolveUsername, RequestDelegate> resolve(String name, ArrayList<String> log) {
        TLRPC.TL_contacts_resolveUsername req = new TLRPC.TL_contacts_resolveUsername();
        req.username = name;
        return new Pair<>(req, (response, error) -> log.add(error != null ? name + ":" + error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏
                : name + ":" + ((TLRPC.TL_contacts_resolvedPeer) response).users.get(0).id));
    }

    @Test
    public void repliesAndErrorsArriveTogetherInOrderAndTheNextBatchFollows() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(7, "Ann", "ann", "7");
        server.addUser(8, "Bob", "bob", "8");
        server.login(0, 1);
        RequestManager manager = new RequestManager(0);
        ArrayList<String> log = new ArrayList<>();

        ArrayList<Object> batch = new ArrayList<>();
        batch.add(resolve("bob", log));
        batch.add(resolve("nobody", log));
        batch.add(resolve("ann", log));
        // Each batch has its own completion callback, which is logged after that batch's
        // delegates.
        manager.sendRequests(batch, 0, () -> log.add("done"));
        ArrayList<Object> next = new ArrayList<>();
        next.add(resolve("me", log));
        manager.sendRequests(next, 0, () -> log.add("next done"));
        // sendRequests only queues the work; no delegate runs until the network is flushed.
        assertTrue(log.isEmpty());

        Network.flush(0);
        // The error for "nobody" sits between the two successes, so replies are delivered in
        // request order rather than grouped by outcome.
        assertEquals("[bob:8, nobody:USERNAME_NOT_OCCUPIED, ann:7, done]", log.subList(0, 4).toString());
        // The batch asked for meanwhile went out when the first ended, and its caller heard it finish.
        Network.flush(0);
        assertEquals("[bob:8, nobody:USERNAME_NOT_OCCUPIED, ann:7, done, me:1, next done]", log.toString());
        // After two batches completedTag reaches 2, loading is cleared and no request ids remain
        // active.
        assertEquals(2, manager.batchState.completedTag);
        assertFalse(manager.loading);
        assertTrue(manager.activeRequestIds.isEmpty());
    }
}
