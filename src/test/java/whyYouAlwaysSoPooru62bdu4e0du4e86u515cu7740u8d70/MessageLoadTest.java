/*
 * Exercises message search and history loading over account 0, with a MessagingServer holding two
 * users and logged in as SELF. Each test registers one shared observer for a single GameHelper
 * event through observe(), which appends the event's arguments to events, and tearDown removes it
 * again. Requests go out through ConnectionsManager, and Network.flush(0) is called before
 * asserting so the reply handler has already run. The tests cover matching and end flags, the
 * 20-item cap, refused requests, the history anchor and CacheNotifier.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import messages.MessagesResponseCallback;
import server.MessagingServer;
import testing.Network;

/** Searching (SearchResponseHandler) and loading history (MessagesResponseCallback) from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageLoadTest {
    private static final long SELF = 1, PEER = 22;
    private MessagingServer server;
    private final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * One observer records the argument array of every event it receives, in arrival order.
     */
    private final GameState observer = (id, account, args) -> events.add(args);
    /**
     * Remembered so tearDown removes the same id; each test calls observe only once.
     */
    private int event;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me", "100");
        server.addUser(PEER, "Peer", "peer", "200");
        server.login(0, SELF);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(0).removeObserver(observer, event);
    }

    private void observe(int id) {
        event = id;
        GameHelper.getInstance(0).addObserver(observer, id);
    }

    /**
     * The handler is given the same query, dialog and limit as the request, and the query is what
     * it highlights.
     */
    private void search(long dialog, String q, int limit) throws Exception {
        TLRPC.TL_messages_search req = new TLRPC.TL_messages_search();
        req.peer = AccountHolder.getInstance(0).getInputPeer(dialog);
        req.q = q;
        req.limit = limit;
        ConnectionsManager.getInstance(0).sendRequest(req, new SearchResponseHandler(DialogsLoader.getInstance(0), q, 0, false, req, dialog, 0, limit, 0, 0, null, null));
        Network.flush(0);
    }

    @Test
    public void searchTellsObserversTheFoundMessages() throws Exception {
        // Only the first message contains "cat"; the search is given "Cat", so matching ignores
        // case.
        server.addMessage(PEER, PEER, "a black cat");
        server.addMessage(PEER, SELF, "dog");
        observe(GameHelper.messagesSearched);
        search(PEER, "Cat", 20);

        assertEquals(1, events.size());
        // Argument 3 holds the found items, and argument 4 tells whether the search reached its
        // end.
        ArrayList<?> found = (ArrayList<?>) events.get(0)[3];
        assertEquals(1, found.size());
        NameUtil item = (NameUtil) found.get(0);
        assertEquals("a black cat", item.messageOwner.message);
        // The highlighted words keep the query as typed, "Cat".
        assertEquals(Collections.singletonList("Cat"), item.highlightedWords);
        // One result is below the cap, so the search is at its end.
        assertEquals(true, events.get(0)[4]);
    }

    /** At most 20 items are made, and then the search is not at its end; a refused search still answers once, empty. */
    @Test
    public void searchCapsItemsAndAnswersFailuresEmpty() throws Exception {
        // 25 matches, more than the 20 items allowed per answer.
        for (int i = 0; i < 25; i++) {
            server.addMessage(PEER, PEER, "cat " + i);
        }
        observe(GameHelper.messagesSearched);
        search(PEER, "cat", 20);
        assertEquals(20, ((ArrayList<?>) events.get(0)[3]).size());
        // The cap was hit, so the end flag is false.
        assertEquals(false, events.get(0)[4]);

        // Dialog 77 belongs to no user on the server, so the request fails. The handler still
        // posts once, making two events in all, with an empty list.
        search(77, "cat", 20);
        assertEquals(2, events.size());
        assertTrue(((ArrayList<?>) events.get(1)[3]).isEmpty());
    }

    /**
     * offset and length go into the callback and decide the anchor; the request itself always asks
     * for 50.
     */
    private void history(int offset, int length) throws Exception {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = AccountHolder.getInstance(0).getInputPeer(PEER);
        req.limit = 50;
        ConnectionsManager.getInstance(0).sendRequest(req, new MessagesResponseCallback(AccountHolder.getInstance(0),
                length, offset, PEER, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, false, 0, false, true));
        Network.flush(0);
    }

    /** History reaches messagesDidLoad with its users stored; the anchor is the oldest entry dated after offset. */
    @Test
    public void historyLoadsAndPicksTheAnchor() throws Exception {
        int[] dates = {100, 200, 300};
        for (int date : dates) {
            // addMessage returns the stored message, so its date can be set to 100, 200 and 300.
            server.addMessage(PEER, PEER, "m" + date).date = date;
        }
        observe(GameHelper.messagesDidLoad);
        history(0, 9);
        assertEquals(1, events.size());
        assertEquals(PEER, events.get(0)[0]);
        assertEquals(3, events.get(0)[1]);
        // With offset 0 the fourth argument is the given length, 9.
        assertEquals(9, events.get(0)[4]);
        // The reply's users are stored in account 0.
        assertNotNull(AccountHolder.getInstance(0).getUser(PEER));

        history(150, 9);
        history(200, 9);
        history(300, 9);
        // Offsets 150, 200 and 300 give 2, 3 and 1 in argument 4.
        assertEquals(Arrays.asList(2, 3, 1), Arrays.asList(events.get(1)[4], events.get(2)[4], events.get(3)[4]));
    }

    /** A failed load passes nothing on. */
    @Test
    public void failedHistoryPassesNothingOn() throws Exception {
        observe(GameHelper.messagesDidLoad);
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        // Peer 55 is unknown, so the request fails.
        req.peer = AccountHolder.getInstance(0).getInputPeer(55);
        ConnectionsManager.getInstance(0).sendRequest(req, new MessagesResponseCallback(AccountHolder.getInstance(0),
                1, 0, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, false, 0, false, true));
        Network.flush(0);
        // Unlike a failed search, a failed history load posts no event at all.
        assertTrue(events.isEmpty());
    }

    /** Every kind of CacheNotifier tells the same event with the same values. */
    @Test
    public void cacheNotifierPostsForEveryKind() {
        observe(GameHelper.baseDelay);
        int[] values = {4, 5};
        // Kinds 0, 1 and 2 each run once.
        for (int kind = 0; kind < 3; kind++) {
            new CacheNotifier(DialogsLoader.getInstance(0), 42L, 7, values, kind).run();
        }
        assertEquals(3, events.size());
        for (Object[] args : events) {
            // Arrays.asList compares the int array by reference, so each event must carry the very
            // values array passed in.
            assertEquals(Arrays.asList(42L, 7, values), Arrays.asList(args));
        }
    }
}
