/*
 * Checks how a DialogClickListener turns an @username into the text of an EconomyHost line. The
 * lookups run against a freshly reset in-process MessagingServer that knows three users. Each run
 * builds a host, stores the listener on it, runs the listener, and flushes the account's network
 * queue so server replies are applied before the host's text is read. The cases are: a server
 * lookup that also stores the user in the database, a user already held locally, an unknown name,
 * a reply that arrives after the host's label changed, and a listener never stored on its host.
 */
package app.highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.dialog2.EconomyHost;
import messaging.MessageStore;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import testing.Network;

/** Resolving an @username for a line of text: known at once, else through the server; fallback when nobody; stale replies dropped. */
@RunWith(RobolectricTestRunner.class)
public class UsernameLookupTest {
    private static final int ACCOUNT = 0;
    private AccountHolder holder;

    @Before
    public void setUp() {
        // Each test starts from a fresh server. User 1 is the logged-in account; the other two can
        // only be found through a lookup.
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(4401, "Lookup", "lookup_peer", "4401");
        server.addUser(4403, "Late", "late_peer", "4403");
        server.login(ACCOUNT, 1);
        holder = AccountHolder.getInstance(ACCOUNT);
    }

    private EconomyHost run(String username) throws InterruptedException {
        return run(username, null);
    }

    /**
     * shownMeanwhile, when given, replaces the host's label after the listener has run but before
     * replies are flushed. This stands in for the line having moved on to another name by the time
     * the reply arrives.
     */
    private EconomyHost run(String username, String shownMeanwhile) throws InterruptedException {
        EconomyHost host = new EconomyHost(RuntimeEnvironment.getApplication(), ACCOUNT);
        DialogClickListener lookup = new DialogClickListener(host, "fallback", username, holder, MessageStore.getMessages(ACCOUNT));
        host.listener = lookup;
        lookup.run();
        // After running, the listener has cleared itself from the host.
        assertNull(host.listener);
        if (shownMeanwhile != null) {
            host.label = shownMeanwhile;
        }
        // Delivers pending replies for the account, so the outcome can be read right after this
        // returns.
        Network.flush(ACCOUNT);
        return host;
    }

    @Test
    public void serverResolvesUsernameThenLineShowsUserAndStoresIt() throws Exception {
        EconomyHost host = run("lookup_peer");

        assertEquals("Lookup", host.getText().toString());
        assertNotNull(holder.getUser(4401));
        CountDownLatch stored = new CountDownLatch(1);
        // The user is saved on the storage queue. A marker posted after the save counts down once
        // the queue reaches it, so the query below can see the row.
        MessagesStorage.getInstance(ACCOUNT).storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        try (Cursor c = MessagesStorage.getInstance(ACCOUNT).database.db.rawQuery("SELECT uid FROM users WHERE uid = ?", new String[]{"4401"})) {
            assertTrue(c.moveToFirst());
        }
    }

    @Test
    public void knownUserAtOnceUnknownShowsFallbackStaleListenerDoesNothing() throws Exception {
        TLRPC.TL_user known = new TLRPC.TL_user();
        known.id = 4402;
        known.first_name = "Known";
        known.username = "known_one";
        holder.putUsers(new java.util.ArrayList<>(java.util.List.of(known)));
        // The uppercase input still matches known_one, so the match ignores case. No request is
        // left pending because the user was already held.
        EconomyHost host = run("KNOWN_ONE");
        assertEquals("Known", host.getText().toString());
        assertEquals(0, host.pendingRequest);

        // nobody_here is not on the server, so the line shows the fallback text.
        assertEquals("fallback", run("nobody_here").getText().toString());
        // a reply for a username the line no longer shows is dropped
        assertEquals("", run("late_peer", "someone_else").getText().toString());

        // This listener was never stored in other.listener, so running it leaves the label unset
        // and the text empty.
        EconomyHost other = new EconomyHost(RuntimeEnvironment.getApplication(), ACCOUNT);
        new DialogClickListener(other, "fallback", "lookup_peer", holder, MessageStore.getMessages(ACCOUNT)).run();
        assertNull(other.label);
        assertEquals("", other.getText().toString());
    }
}
