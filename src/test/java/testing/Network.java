package testing;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

/** Waits for the in-process server: replies come in send order. */
public final class Network {
    /** Waits until every request the account sent so far was answered, then runs posted work. */
    public static void flush(int account) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(account).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }
}
