/*
 * Robolectric tests that send real requests through ConnectionsManager to a MessagingServer, which
 * is reset before each test. Network.flush then delivers the replies to the account's handlers.
 * One test shares a live location, so AbstractBuilderBase sends an edit whose reply makes the peer
 * user known to AccountHolder. The other test sends a channel join that the server refuses and
 * follows the error into DeferredRemovalTask: the stored dialog error, the pending queue and the
 * dialog observers. setUp creates the users, the channel and the login that both tests rely on.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import server.MessagingServer;
import testing.Network;

/** Requests through the first commit's reply handlers, answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestRoundTripTest {
    /**
     * Account slot used with every per-account singleton in this class. SELF, PEER and CHANNEL are
     * ids on the server.
     */
    private static final int ACCOUNT = 0;
    private static final long SELF = 1, PEER = 2, CHANNEL = 50;

    private MessagingServer server;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me", "100");
        server.addUser(PEER, "Peer", "peer", "200");
        server.addChannel(CHANNEL, "News", "news");
        // Logs account 0 in as SELF, so requests sent from that account reach the server as that
        // user.
        server.login(ACCOUNT, SELF);
    }

    /**
     * Grants the fine-location permission and gives the shadow GPS provider a last known fix. It
     * then queues one TaskParams for the dialog and asks the controller to process it. The request
     * is only sent here; its reply arrives when the caller flushes the network.
     */
    private void shareLiveLocationOf(long dialog, TLRPC.Message message) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        TaskParams entry = new TaskParams();
        entry.did = dialog;
        entry.util = new NameUtil(ACCOUNT, message, false, false);
        AbstractBuilderBase controller = AbstractBuilderBase.getInstance(ACCOUNT);
        // The controller is a per-account singleton, so the list is cleared to make this entry the
        // only one processed.
        controller.ShadowStyle.clear();
        controller.ShadowStyle.add(entry);
        controller.processPendingRequest();
    }

    /** The live-location edit goes out; ResponseHandler applies the server's updates (the peer becomes known). */
    @Test
    public void liveLocationEditRoundTripAppliesTheServersUpdates() throws Exception {
        TLRPC.Message own = server.addMessage(PEER, SELF, "live");
        // The peer is unknown before the round trip, so the later assert proves that the reply's
        // users were applied.
        assertNull(AccountHolder.getInstance(ACCOUNT).getUser(PEER));

        shareLiveLocationOf(PEER, own);
        Network.flush(ACCOUNT);

        TLRPC.User peer = AccountHolder.getInstance(ACCOUNT).getUser(PEER);
        assertNotNull(peer);
        assertEquals("Peer", peer.first_name);
    }

    /**
     * A join that the server refuses reaches DeferredRemovalTask as its caller posts it: the error is
     * kept for the dialog; type 0 drops the pending entry, another type keeps it and tells the dialog's
     * observers.
     */
    @Test
    public void serverErrorReachesDeferredRemovalTask() throws Exception {
        server.addMember(CHANNEL, SELF);
        AccountHolder holder = AccountHolder.getInstance(ACCOUNT);
        // The channel's dialog id is its id negated, so here it is -50.
        long dialog = -CHANNEL;
        ArrayList<Object> told = new ArrayList<>();
        // Records args[0] of each dialog-updated event, which the final asserts expect to be the
        // dialog id.
        GameState observer = (id, account, args) -> told.add(args[0]);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.EVENT_DIALOG_UPDATED);

        for (int type = 0; type < 2; type++) {
            final int opType = type;
            // Clears the error left by the previous iteration, so each loop's assert sees that
            // iteration's error.
            holder.handleError(dialog, null);
            TLRPC.TL_channels_joinChannel req = new TLRPC.TL_channels_joinChannel();
            req.channel = holder.getInputPeer(dialog);
            // The callback posts DeferredRemovalTask to the UI thread only when the reply carries
            // an error. opType is copied into a final local so the lambda can capture it.
            int token = ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, (response, error) -> {
                if (error != null) {
                    Dispatcher.runOnUiThread(new DeferredRemovalTask(holder, error, dialog, opType));
                }
            });
            // The token is stored before the flush, so the pending entry exists when the task
            // runs.
            holder.pendingQueue.put(dialog, token);
            Network.flush(ACCOUNT);

            assertEquals("USER_ALREADY_PARTICIPANT", holder.getDialogError(dialog));
            // With type 0 the entry is removed; with type 1 it is still there.
            assertEquals(opType != 0, holder.pendingQueue.containsKey(dialog));
        }
        // Only the type 1 pass notifies observers, so exactly one event arrives, carrying the
        // dialog id.
        assertEquals(1, told.size());
        assertEquals(dialog, told.get(0));
        // GameHelper is a per-account singleton, so the observer is removed before other tests
        // run.
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.EVENT_DIALOG_UPDATED);
    }
}
