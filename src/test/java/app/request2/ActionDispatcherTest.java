/*
 * Checks that ActionDispatcher.onCancel cancels the queued request whose token it holds, so that
 * request's callback never runs while an identical request still gets its reply. The first
 * request's callback blocks the network thread on a gate, so the two resolve requests stay queued
 * while the cancel happens. Once the gate opens, a final request's latch marks the point where the
 * earlier replies should have been handled.
 */
package app.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** Cancelling the progress dialog of a pending request cancels the request: its delegate never runs. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    @Test
    public void cancellingTheDialogDropsThePendingRequest() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(2, "Peer", "peer", "2");
        server.login(0, 1);
        // Points the current account at slot 0, where the server login happened.
        AccountHolder2.currentAccount = 0;
        ConnectionsManager connection = ConnectionsManager.getInstance(0);

        // Hold the network thread so the request is still queued when the dialog is cancelled.
        CountDownLatch gate = new CountDownLatch(1);
        // Its callback waits up to 10 seconds on the gate, holding up the replies of the requests
        // sent after it.
        connection.sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> {
            try {
                gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        AtomicInteger cancelledReplies = new AtomicInteger();
        AtomicInteger keptReplies = new AtomicInteger();
        TLRPC.TL_contacts_resolveUsername resolve = new TLRPC.TL_contacts_resolveUsername();
        resolve.username = "peer";
        // The token that sendRequest returns is the id handed to ActionDispatcher to cancel.
        int cancelled = connection.sendRequest(resolve, (r, e) -> cancelledReplies.incrementAndGet());
        // Counts only a successful resolvedPeer, so an error reply would not count as kept.
        connection.sendRequest(resolve, (r, e) -> {
            if (r instanceof TLRPC.TL_contacts_resolvedPeer) keptReplies.incrementAndGet();
        });

        new ActionDispatcher(cancelled).onCancel(null);
        gate.countDown();
        CountDownLatch done = new CountDownLatch(1);
        // The last request sent; once its callback fires, the checks below expect the two resolve
        // replies to have been handled already.
        connection.sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // The cancelled request's callback never ran, while the identical request sent after it
        // got its reply.
        assertEquals(0, cancelledReplies.get());
        assertEquals(1, keptReplies.get());
    }
}
