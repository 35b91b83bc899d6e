/*
 * Calls ActionItem's suspend entry from Java with a hand-made Continuation, as compiled Kotlin
 * would, against a MessagingServer fake where account 7 is logged in. The first return must be the
 * suspended marker. The result then arrives through resumeWith, and a latch plus a main-looper
 * idle hand it back to the test.
 */
package app.valve.fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.valve.rpg.AnimalFriend;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import server.MessagingServer;

/** Resolving a username as a suspending block on account 7. */
@RunWith(RobolectricTestRunner.class)
public class ActionItemTest {

    private static Object resolve(AccountHolder holder, String username) throws Exception {
        TLRPC.TL_contacts_resolveUsername req = new TLRPC.TL_contacts_resolveUsername();
        req.username = username;
        // A one-slot array lets the anonymous continuation pass its result out, since captured
        // locals must be effectively final.
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        Continuation<Unit> caller = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                // On success value is Unit; on failure it is Kotlin's failure holder, whose string
                // form the test searches for the error.
                result[0] = value;
                done.countDown();
            }
        };
        Object first = new ActionItem(new AnimalFriend(holder), req, null).invoke(new app.game.Character() {
        }, caller);
        // COROUTINE_SUSPENDED shows the lookup went out asynchronously instead of finishing inside
        // invoke.
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Idling after the latch runs any main-thread work posted alongside the resume before the
        // caller reads the account.
        ShadowLooper.idleMainLooper();
        return result[0];
    }

    @Test
    public void usernameResolvesIntoTheAccountOrFails() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(721, "Me", "me72", "720");
        server.addUser(722, "Found", "found72", "721");
        server.login(7, 721);
        AccountHolder holder = new AccountHolder(7);

        // Lookup ignores case: "Found72" finds the user with username found72 and stores it in the
        // account's user map.
        assertEquals(Unit.INSTANCE, resolve(holder, "Found72"));
        assertNotNull(holder.getUser(722));
        assertEquals("Found", holder.getUser(722).first_name);

        Object failed = resolve(holder, "nobody72");
        // An unknown name comes back as a failure naming USERNAME_NOT_OCCUPIED, and no user is
        // added.
        assertTrue(String.valueOf(failed), String.valueOf(failed).contains("USERNAME_NOT_OCCUPIED"));
        assertNull(holder.getUser(723));
    }
}
