/*
 * Checks two-step password verification against an in-process server where the account's password
 * is "correct horse". Settings come from a real getPassword request, and PasswordHandler.srp
 * builds a proof from those settings and a typed password. The proof is handed to a ClickBinder,
 * and the outcome is read from the shared PasswordState and from the told buffer, which the
 * context callback appends to. The tests cover acceptance, a wrong password, a replayed proof and
 * success again once fresh settings are fetched.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import model.PasswordState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;
import org.telegram.ui.uE;

import server.MessagingServer;

/** The two-step password check: the proof made from the typed password goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class ClickBinderTest {
    private static final int ACCOUNT = 14;
    private static final long SELF = 1401;
    /**
     * Both objects belong to the test instance and build up across every check call within one
     * test.
     */
    private final PasswordState state = new PasswordState();
    private final StringBuilder told = new StringBuilder();

    @Before
    public void setUp() {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me14", "1400");
        server.login(ACCOUNT, SELF);
        server.setPassword(SELF, "correct horse");
    }

    private TLRPC.TL_account_password settings() throws InterruptedException {
        // Blocks for up to 10 seconds on the network reply. Each call brings new settings, which
        // is what the retry in the second test relies on.
        TLRPC.TL_account_password[] out = new TLRPC.TL_account_password[1];
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> {
            out[0] = (TLRPC.TL_account_password) r;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return out[0];
    }

    private void check(TLRPC.TL_account_password settings, TLRPC.TL_inputCheckPasswordSRP srp) throws Exception {
        uE sheet = new uE(0, settings);
        sheet.currentAccount = ACCOUNT;
        // Each callback appends "ok error;", so "true null;" means exactly one callback, reporting
        // success with no error.
        PasswordContext context = (ok, error) -> told.append(ok).append(' ').append(error).append(';');
        new ClickBinder(context, new PasswordHandler(), state, new I1(new Bundle()), sheet, true)
                .游戏发生在一个被称作提瓦特的幻想世界(srp);
        // Replies come back in order on the network thread: once this one is in, so is the check.
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPrivacy(), (r, e) -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The main looper is idled after the barrier reply so results posted to the main thread
        // are applied before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rightPasswordIsAccepted() throws Exception {
        TLRPC.TL_account_password settings = settings();
        assertTrue(settings.has_password);
        check(settings, PasswordHandler.srp(settings, "correct horse"));
        assertTrue(state.verified);
        assertEquals("true null;", told.toString());
    }

    @Test
    public void wrongPasswordFailsAndAProofCannotBeReplayed() throws Exception {
        TLRPC.TL_account_password settings = settings();
        check(settings, PasswordHandler.srp(settings, "wrong horse"));
        assertFalse(state.verified);
        assertEquals("PASSWORD_HASH_INVALID", state.error);
        // The one-time id is spent: even the right password needs fresh settings.
        check(settings, PasswordHandler.srp(settings, "correct horse"));
        assertFalse(state.verified);
        assertEquals("SRP_ID_INVALID", state.error);
        // Both rejections count, including the replay, so the counter reads 2.
        assertEquals(2, state.failedAttempts);
        TLRPC.TL_account_password fresh = settings();
        check(fresh, PasswordHandler.srp(fresh, "correct horse"));
        assertTrue(state.verified);
        // A successful check resets the failure counter to 0.
        assertEquals(0, state.failedAttempts);
    }
}
