/*
 * Checks RequestAwaiter against the in-memory MessagingServer. sendAndWait calls invoke on a
 * worker thread, which blocks until the resolve-username reply arrives, and records what the
 * callback received and what invoke returned. A second test interrupts the calling thread and
 * expects invoke to end with InterruptedException. MessagingServer.reset gives each test a fresh
 * server.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.ref.ResultHolder;
import server.MessagingServer;

/** Send-and-wait: a background caller blocks until the reply, then hands reply and error on. */
@RunWith(RobolectricTestRunner.class)
public class RequestAwaiterTest {

    /**
     * Returns {response, error, invoke's result}. The callback fills slots 0 and 1, and slot 2
     * comes from the worker's future, which is filled only after invoke has returned.
     */
    private static Object[] sendAndWait(String username) throws Exception {
        TLRPC.TL_contacts_resolveUsername req = new TLRPC.TL_contacts_resolveUsername();
        req.username = username;
        Object[] got = new Object[3];
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The 10-second limit on get bounds the wait, so a reply that never comes fails the
            // test with a TimeoutException instead of hanging it.
            Object result = worker.submit(() -> new RequestAwaiter(ActionDispatcher.getInstance(0), req, 0, new CountDownLatch(1),
                    (response, error) -> {
                        got[0] = response;
                        got[1] = error;
                        return "handled";
                    }, new ResultHolder(), null).invoke(null, null)).get(10, TimeUnit.SECONDS);
            got[2] = result;
        } finally {
            // shutdownNow interrupts the worker if it is still blocked, so a timed-out call does
            // not leave the thread running.
            worker.shutdownNow();
        }
        return got;
    }

    @Test
    public void waitsForTheReplyAndErrors() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(7, "Ann", "ann", "7");
        server.login(0, 1);

        Object[] got = sendAndWait("ann");
        assertEquals("handled", got[2]);
        assertNull(got[1]);
        // User 7 is Ann, added above, so the first resolved user carries her id.
        assertEquals(7, ((TLRPC.TL_contacts_resolvedPeer) got[0]).users.get(0).id);

        got = sendAndWait("nobody");
        assertNull(got[0]);
        // A name with no user comes back as a null response plus an error, and the callback is
        // still invoked.
        assertEquals("USERNAME_NOT_OCCUPIED", ((TLRPC.TL_error) got[1]).但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
    }

    /** An interrupted wait ends the call with the interruption instead of blocking on. */
    @Test
    public void interruptedWaitThrows() throws Exception {
        MessagingServer.reset();
        TLRPC.TL_contacts_resolveUsername req = new TLRPC.TL_contacts_resolveUsername();
        req.username = "ann";
        // A count of 2 that nothing counts down means the wait can only end through the
        // interruption.
        CountDownLatch never = new CountDownLatch(2);
        Throwable[] thrown = new Throwable[1];
        Thread caller = new Thread(() -> {
            try {
                new RequestAwaiter(ActionDispatcher.getInstance(0), req, 0, never, (a, b) -> a, new ResultHolder(), null).invoke(null, null);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        caller.start();
        caller.interrupt();
        // The join is capped at 10 seconds, so a wait that ignores the interrupt shows up as a
        // null thrown[0] instead of a hung test.
        caller.join(10000);
        assertTrue(thrown[0] instanceof InterruptedException);
    }
}
