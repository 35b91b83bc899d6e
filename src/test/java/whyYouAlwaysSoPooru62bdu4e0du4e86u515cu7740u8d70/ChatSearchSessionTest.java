/*
 * Runs a search session for one account against an in-process messaging server that holds 25
 * matching messages and one that does not match, then checks the pages fetched and the events
 * posted. One observer is registered for two events and keeps each event's arguments in a separate
 * list. Each test can then count resets and updates and compare their arguments. Network.flush is
 * called after each step that sends a request, so the server's reply has been handled before the
 * asserts run.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import server.MessagingServer;
import testing.Network;

/** An in-chat search session: started (CacheTask2 1), stepped (CacheTask2 2), pages routed by RequestResultHandler. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchSessionTest {
    private static final int ACCOUNT = 6;
    private static final long SELF = 61, PEER = 62;
    private MessagingServer server;
    private final ArrayList<Object[]> updates = new ArrayList<>();
    private final ArrayList<Object[]> resets = new ArrayList<>();
    /**
     * Any event other than updateEvent goes to resets, which holds because only updateEvent and
     * resetEvent are registered.
     */
    private final GameState observer = (id, account, args) -> (id == GameHelper.updateEvent ? updates : resets).add(args);

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me61", "6100");
        server.addUser(PEER, "Peer", "peer62", "6200");
        server.login(ACCOUNT, SELF);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.updateEvent);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.resetEvent);
    }

    @After
    public void tearDown() {
        // Both registrations are undone so this test instance's lists stop receiving events once
        // the test ends.
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.updateEvent);
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.resetEvent);
    }

    /** The first page counts every match; stepping past it loads the next page and moves onto it. */
    @Test
    public void searchFindsPagesAndStepsThroughThem() throws Exception {
        for (int i = 0; i < 25; i++) {
            server.addMessage(PEER, PEER, "cat " + i);
        }
        server.addMessage(PEER, SELF, "dog");
        SessionState state = new SessionState(ACCOUNT, PEER, "cat");
        // The reset count is checked before the flush, so mode 1 posts the reset event as soon as
        // it runs, before any reply arrives.
        new CacheTask2(state, 1).run();
        assertEquals(1, resets.size());
        Network.flush(ACCOUNT);
        // The reported count is 25 because "dog" does not match "cat", and the index is 0. Results
        // come newest first, so index 0 is "cat 24", the message added last.
        assertArrayEquals(new Object[]{25, 0, false}, updates.get(0));
        assertEquals("cat 24", state.getCurrent().message);

        // Puts the cursor on the last entry of the first page, so one step has to fetch the next
        // page.
        state.current.value = SessionState.PAGE_SIZE - 1;
        new CacheTask2(state, 2).run();
        Network.flush(ACCOUNT);
        assertEquals(25, state.found.size());
        // One step from PAGE_SIZE - 1 lands on index 20, which reads as 24 - 20 = "cat 4". The
        // second page supplies the remaining 5 matches, so found holds all 25.
        assertArrayEquals(new Object[]{25, 20, false}, updates.get(1));
        assertEquals("cat 4", state.getCurrent().message);
        assertFalse(state.pending);

        // Index 24 is the last of the 25 matches, so stepping from here posts no update and the
        // count stays at 2.
        state.current.value = 24;
        new CacheTask2(state, 2).run();
        assertEquals(2, updates.size());
    }

    /** A failed first page ends the search empty; a reply with updates is applied, a null one skipped. */
    @Test
    public void failuresEndEmptyAndUpdatesAreApplied() {
        SessionState state = new SessionState(ACCOUNT, PEER, "x");
        // Stale results and length are set first, so the zeros in the update show that a failed
        // type-0 reply wipes them.
        state.found.add(new TLRPC.TL_message());
        state.length = 9;
        new RequestResultHandler(state, 0).run(null, new TLRPC.TL_error());
        // The failure result is posted to the main looper, so it has to be idled before the update
        // exists.
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new Object[]{0, 0, false}, updates.get(0));

        TLRPC.TL_updates reply = new TLRPC.TL_updates();
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = 6301;
        user.first_name = "Known";
        reply.users.add(user);
        new RequestResultHandler(state, 1).run(reply, null);
        // A run with neither a response nor an error must return without throwing, and the user
        // stored by the earlier reply is still there afterwards.
        new RequestResultHandler(state, 1).run(null, null);
        assertNotNull(AccountHolder.getInstance(ACCOUNT).getUser(6301));
    }
}
