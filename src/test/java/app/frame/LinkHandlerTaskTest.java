/*
 * Tests LinkHandlerTask.dispatchLinks against an in-process MessagingServer. Before each test the
 * server is reset, two users are added, and account 0 is logged in as SELF. The links helper turns
 * plain strings into NameUtil-wrapped messages. After Network.flush has delivered the outgoing
 * requests, the texts stored for PEER are compared with what was sent, either at once or once the
 * schedule date has passed.
 */
package app.frame;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import model.SendTarget;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import testing.Network;

/** Sending picked links to a chat through LinkHandlerTask's dispatchLinks. */
@RunWith(RobolectricTestRunner.class)
public class LinkHandlerTaskTest {
    /**
     * User ids for the logged-in account and for the chat the links are sent to.
     */
    private static final long SELF = 611, PEER = 612;
    private MessagingServer server;

    @Before
    public void setUp() {
        // The server is reset so that messages from an earlier test do not show up in getMessages.
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me611", "611");
        server.addUser(PEER, "Peer", "peer612", "612");
        server.login(0, SELF);
    }

    /**
     * Map keys start at 0 and message ids at 1. Every link belongs to account 0.
     */
    private static HashMap<Integer, NameUtil> links(String... texts) {
        HashMap<Integer, NameUtil> map = new HashMap<>();
        for (int i = 0; i < texts.length; i++) {
            TLRPC.TL_message m = new TLRPC.TL_message();
            m.id = i + 1;
            m.message = texts[i];
            map.put(i, new NameUtil(0, m, false, false));
        }
        return map;
    }

    /**
     * Collects the texts as a set, so the assertions do not depend on the order in which messages
     * arrive.
     */
    private HashSet<String> sentTexts() {
        HashSet<String> out = new HashSet<>();
        for (TLRPC.Message m : server.getMessages(PEER)) {
            out.add(m.message);
        }
        return out;
    }

    @Test
    public void eachLinkGoesToThePickedChat() throws Exception {
        // The last argument is the schedule date; 0 sends at once, as the following test shows by
        // contrast.
        new LinkHandlerTask(0, links("https://t.me/a", "https://t.me/b")).dispatchLinks(new SendTarget(PEER), 0, true, 0);
        // The sends only reach the server once the account's network queue has been flushed.
        Network.flush(0);
        assertEquals(new HashSet<>(java.util.Arrays.asList("https://t.me/a", "https://t.me/b")), sentTexts());
    }

    /** A schedule date ahead holds the send until that time. */
    @Test
    public void scheduledLinksWaitForTheirDate() throws Exception {
        // The date is 30 seconds ahead of the connection's current time.
        int at = ConnectionsManager.getInstance(0).getCurrentTime() + 30;
        new LinkHandlerTask(0, links("https://t.me/later")).dispatchLinks(new SendTarget(PEER), 0, true, at);
        Network.flush(0);
        // A flush before the date leaves PEER's history empty.
        assertEquals(new ArrayList<>(), server.getMessages(PEER));
        // The main looper is advanced 31 seconds, one second past the schedule date. The second
        // flush then delivers the held link.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        Network.flush(0);
        assertEquals(java.util.Collections.singleton("https://t.me/later"), sentTexts());
    }
}
