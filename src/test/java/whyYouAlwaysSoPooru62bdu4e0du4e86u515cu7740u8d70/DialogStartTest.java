/*
 * Tests the dialog check and the account start-up against an in-process server, using account 7
 * and three users. The flush helper drains, in order, the storage queue, the main looper and the
 * network before anything is asserted. top reads a dialog's top message from the host's list, so
 * each test can see which dialogs were loaded and with which message.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ChatFragment;
import model.Dialog;
import peer.PeerId;
import server.MessagingServer;
import testing.Network;

/** The dialog check and the account start-up that runs it, on account 7. */
@RunWith(RobolectricTestRunner.class)
public class DialogStartTest {
    private static final int ACCOUNT = 7;
    private static final long SELF = 701, PEER = 702, OTHER = 703;
    private MessagingServer server;
    private AccountHost host;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me7", "700");
        server.addUser(PEER, "Peer", "peer7", "701");
        server.addUser(OTHER, "Other", "other7", "702");
        server.login(ACCOUNT, SELF);
        host = AccountHost.getInstance(ACCOUNT);
    }

    private static void flush() throws Exception {
        // The latch opens only when the storage queue reaches this runnable, so every task queued
        // before it has already run.
        CountDownLatch done = new CountDownLatch(1);
        MessagesStorage.getInstance(ACCOUNT).storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        Network.flush(ACCOUNT);
    }

    private int top(long id) {
        Dialog d = (Dialog) host.dialogs.findDialog(id, null);
        // Returns -1 for a dialog that is not in the host's list, so a test can tell "never added"
        // apart from any message id.
        return d == null ? -1 : d.top_message;
    }

    /** An unlisted dialog is loaded through the storage queue; a listed one with a top message is left alone. */
    @Test
    public void checkLoadsTheMissingDialogsTopMessage() throws Exception {
        server.addMessage(PEER, PEER, "one");
        int last = server.addMessage(PEER, SELF, "two").id;
        new DialogCheckTask(host, new Dialog(PEER), 0).run();
        flush();
        // Of the two messages, the later one is the top, so its id is expected.
        assertEquals(last, top(PEER));

        Dialog known = new Dialog(OTHER);
        known.top_message = 5;
        // Listed with top message 5 while the server holds a newer message. The unchanged 5 shows
        // that mode 0 leaves a listed dialog alone.
        host.dialogs.put(OTHER, known);
        server.addMessage(OTHER, OTHER, "x");
        new DialogCheckTask(host, known, 0).run();
        flush();
        assertEquals(5, top(OTHER));

        int newer = server.addMessage(PEER, PEER, "three").id;
        // Mode 1 fetches again even for a dialog already loaded, so the top moves to the newer
        // message.
        new DialogCheckTask(host, new Dialog(PEER), 1).run();
        flush();
        assertEquals(newer, top(PEER));

        // a refresh finding no newer message keeps the last message known
        new DialogCheckTask(host, new Dialog(PEER), 1).run();
        flush();
        assertNotNull(host.getMediaDataController().findMessage(newer, PEER));
    }

    /** Start-up caches the ids, checks every stored dialog, marks the account ready, then syncs only what the filter takes. */
    @Test
    public void sessionStartChecksStoredDialogsAndSyncs() throws Exception {
        long stored = 704, wantedId = 705, skipped = 706;
        server.addUser(stored, "S", "s7", "703");
        server.addUser(wantedId, "W", "w7", "704");
        int storedTop = server.addMessage(stored, stored, "s").id;
        int wantedTop = server.addMessage(wantedId, wantedId, "w").id;
        server.addUser(skipped, "K", "k7", "705");
        server.addMessage(skipped, skipped, "k");
        // The row is written straight into the local dialogs table, so this dialog exists only in
        // storage and has to be found by the start-up.
        MessagesStorage.getInstance(ACCOUNT).database.db.execSQL("INSERT INTO dialogs(did, flags) VALUES(" + stored + ", 0)");
        PeerId wanted = new PeerId(), synced = new PeerId();
        wanted.put(wantedId, 1);
        wanted.put(skipped, 1);
        // The three numbers are the ids cached on storage. The filter rejects 706, so of the two
        // wanted ids only 705 is synced.
        new SessionStarter(host, 11, 12, 13, id -> id != skipped, wanted, synced).run();

        MessagesStorage storage = MessagesStorage.getInstance(ACCOUNT);
        assertEquals(11, storage.cachedAccountId);
        assertEquals(12, storage.cachedChatId);
        assertEquals(13, storage.cachedMessageId);
        // Read straight after run(), before any flush, running is already false.
        assertFalse(host.running);
        // The helper is called twice because one pass of storage, main looper and network is not
        // enough for start-up to finish.
        flush();
        flush();
        assertTrue(ChatFragment.getInstance(ACCOUNT).ready);
        assertEquals(storedTop, top(stored));
        assertEquals(wantedTop, top(wantedId));
        assertNull(synced.get(skipped, null));
        // The id the filter skipped never reaches synced and never gets a dialog, so top reports
        // -1.
        assertEquals(-1, top(skipped));
    }
}
