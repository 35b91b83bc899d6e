/*
 * Tests a time-picker listener that writes the picked hour and minute into a given calendar and
 * sends a text to a peer only once that moment comes. An observer on the messagesSent notification
 * records each send. history() fetches the chat through a plain getHistory request, to confirm
 * whether the text reached the server. For a time tomorrow, nothing goes out until the main
 * looper's clock is moved two days ahead; for a time yesterday, the text goes out on the next
 * network rounds.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBarHost;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.image.ImageSource;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import testing.Network;

/** Picking a time for a scheduled message: the text goes out at the picked moment, not before. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAtPickedTimeTest {
    private static final int ACCOUNT = 0;
    private static final long PEER = 7702;
    private final ArrayList<Object[]> sent = new ArrayList<>();
    /**
     * Records the args of each messagesSent notification; its size counts the sends.
     */
    private final GameState observer = (id, account, args) -> sent.add(args);

    @Before
    public void setUp() {
        MessagingServer server = MessagingServer.reset();
        server.addUser(7701, "Planner", "planner7701", "7701");
        server.addUser(PEER, "Friend", "friend7702", "7702");
        server.login(ACCOUNT, 7701);
        // Registered per test and removed in tearDown, because the helper instance for the account
        // outlives a single test and a leftover observer would record other tests' sends.
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.messagesSent);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.messagesSent);
    }

    @Test
    public void textIsSentAtThePickedTime() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // Tomorrow's date is passed as separate year, month and day, together with the calendar
        // the listener writes into.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH), day = calendar.get(Calendar.DAY_OF_MONTH);
        new ClientSettings(calendar, year, month, day, new ChatSession(ACCOUNT), new ActionBarHost(),
                new ImageSource("see you tomorrow"), null, PEER, null).onTimeSet(null, 9, 30);

        // Shows that the listener set the hour on the calendar it was given: 9:30 tomorrow.
        assertEquals(9, calendar.get(Calendar.HOUR_OF_DAY));
        Network.flush(ACCOUNT);
        // After one flush nothing is sent and the server holds no message, so the text is held
        // rather than sent early.
        assertTrue(sent.isEmpty());
        assertTrue(history().isEmpty());

        // Moves the looper clock two days ahead, past 9:30 tomorrow, so the delayed send runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.DAYS);
        // The send can take several rounds between the main looper and the network thread, so
        // flush up to 20 times and stop once a send is recorded.
        for (int i = 0; i < 20 && sent.isEmpty(); i++) {
            Network.flush(ACCOUNT);
        }
        assertEquals(1, sent.size());
        ArrayList<TLRPC.Message> messages = history();
        assertEquals(1, messages.size());
        assertEquals("see you tomorrow", messages.get(0).message);
    }

    /** A moment already past is not held: the text goes out at once. */
    @Test
    public void pastTimeSendsAtOnce() throws Exception {
        Calendar calendar = Calendar.getInstance();
        // A date of yesterday at 8:00 is already past when onTimeSet runs.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        new ClientSettings(calendar, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new ChatSession(ACCOUNT), new ActionBarHost(), new ImageSource("late"), null, PEER, null).onTimeSet(null, 8, 0);
        for (int i = 0; i < 20 && sent.isEmpty(); i++) {
            Network.flush(ACCOUNT);
        }
        assertEquals(1, sent.size());
        assertEquals("late", history().get(0).message);
    }

    /**
     * Reads up to 10 messages of the chat straight from the server through the account's
     * connection, waiting up to 10 seconds for the reply.
     */
    private static ArrayList<TLRPC.Message> history() throws InterruptedException {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = AccountHolder.getInstance(ACCOUNT).getInputPeer(PEER);
        req.limit = 10;
        ArrayList<TLRPC.Message> out = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, (r, e) -> {
            out.addAll(((TLRPC.messages_Messages) r).messages);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return out;
    }
}
