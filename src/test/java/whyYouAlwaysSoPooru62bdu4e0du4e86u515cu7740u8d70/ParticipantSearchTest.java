/*
 * Tests a channel participant search whose reply is handled by ControlPanel. The reply fills the
 * session's results with matching users and calls the session's callback with whether anything was
 * found. The test builds channel 9310 with four members on a MessagingServer and logs in as 9301.
 * search() raises the session's requestIndex, sends channels.getParticipants with a search filter
 * and keeps the request id. It then polls until that id is cleared.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import core.ControlPanel;
import server.MessagingServer;
import targets.ResponseTarget;
import vision.Vision;

/** A participant search reply (DispatchTask5 kind 2, as core/ControlPanel hands it on) fills the session's results. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantSearchTest {

    private static void search(EconomyHost.Session session, long channelId, String q) throws InterruptedException {
        TLRPC.TL_channels_getParticipants req = new TLRPC.TL_channels_getParticipants();
        TLRPC.TL_inputPeerChannel channel = new TLRPC.TL_inputPeerChannel();
        channel.channel_id = channelId;
        req.channel = channel;
        TLRPC.TL_channelParticipantsSearch filter = new TLRPC.TL_channelParticipantsSearch();
        filter.q = q;
        req.filter = filter;
        // The incremented index is the one handed to ControlPanel for this request.
        session.requestIndex++;
        // The Vision is built from the negated channel id.
        session.requestId = ConnectionsManager.getInstance(0).sendRequest(req, new ControlPanel(new ResponseTarget(session), session.requestIndex, new ArrayList<>(), new Vision(-channelId, 0), Account2.getInstance(0)));
        // Stops once handling the reply sets requestId back to 0, or after 250 rounds of 20 ms,
        // about 5 seconds. The main looper is idled each round so that handling can happen.
        for (int i = 0; i < 250 && session.requestId != 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void membersNamedByTheQueryJoinTheResults() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(9301, "Me", "me9301", "9301");
        server.addUser(9302, "Ann", "ann9302", "9302");
        // Bob's username "danny" contains "an", so he matches the query although his name does
        // not.
        server.addUser(9303, "Bob", "danny", "9303");
        server.addUser(9304, "Cy", "cy9304", "9304");
        server.login(0, 9301);
        server.addChannel(9310, "Club", "club9310");
        for (long id = 9301; id <= 9304; id++) {
            server.addMember(9310, id);
        }
        boolean[] has = {false};
        EconomyHost.Session session = new EconomyHost.Session(0, false, found -> has[0] = found);

        search(session, 9310, "AN");
        // "AN" matches Ann and Bob, ignoring case; "Me" and "Cy" do not match.
        assertEquals(2, session.results.size());
        assertEquals("Ann", ((TLRPC.User) session.results.get(0)).first_name);
        assertEquals("Bob", ((TLRPC.User) session.results.get(1)).first_name);
        // The callback was told that something was found.
        assertTrue(has[0]);

        // Channel 9399 does not exist: results are cleared and the callback gets false.
        search(session, 9399, "an");
        assertTrue(session.results.isEmpty());
        assertFalse(has[0]);
    }
}
