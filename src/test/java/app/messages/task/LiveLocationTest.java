/*
 * Runs a live-location share end to end against an in-process MessagingServer. startSharing grants
 * the location permission, gives the shadow LocationManager a GPS fix, registers a TaskParams
 * entry with the controller and sends it. settle then waits for the network, the storage queue and
 * the main looper. The test stops the share with ActionTask mode 2 and checks the server message,
 * the sharing_locations table, the controller's collections and stopped flag, and the
 * liveLocationsChanged notification. The controller is a per-account instance, so setUp empties
 * entries and ShadowStyle and resets the finished flag so earlier tests leave nothing behind.
 */
package app.messages.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AbstractBuilderBase;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TaskParams;

/** Sharing a live location with a chat, then stopping it with ActionTask mode 2. */
@RunWith(RobolectricTestRunner.class)
public class LiveLocationTest {
    /**
     * The user ids also serve as dialog ids; account 0 is logged in as SELF.
     */
    private static final long SELF = 601, PEER = 602;
    private MessagingServer server;
    private AbstractBuilderBase controller;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me601", "601");
        server.addUser(PEER, "Peer", "peer602", "602");
        server.login(0, SELF);
        controller = AbstractBuilderBase.getInstance(0);
        controller.entries.clear();
        controller.ShadowStyle.clear();
        controller.setFinished(false);
    }

    /** Every request sent so far answered, the storage queue idle, UI posts run. */
    private static void settle() throws InterruptedException {
        CountDownLatch net = new CountDownLatch(1), db = new CountDownLatch(1);
        // A throwaway getPassword request serves as a marker: its reply is taken to mean the
        // requests sent before it have been answered.
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> net.countDown());
        assertTrue(net.await(10, TimeUnit.SECONDS));
        // The same marker idea is used for the storage queue, after which the main looper's posted
        // work is run.
        MessagesStorage.getInstance(0).storageQueue.postRunnable(db::countDown);
        assertTrue(db.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private static int storedSharing(long did) {
        // Counts the stored sharing rows for one dialog id, which is concatenated into the SQL.
        try (Cursor c = MessagesStorage.getInstance(0).database.db.rawQuery("SELECT COUNT(*) FROM sharing_locations WHERE uid = " + did, null)) {
            c.moveToNext();
            return c.getInt(0);
        }
    }

    /** Starts sharing the device's location in PEER the way the controller keeps and sends it. */
    private TaskParams startSharing(TLRPC.Message message) throws InterruptedException {
        // Grants fine location and sets a fresh GPS fix at 48.1, 11.6; that latitude is what the
        // server message keeps after the stop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1);
        here.setLongitude(11.6);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        TaskParams entry = new TaskParams();
        entry.did = PEER;
        entry.proximity = message.id;
        entry.util = new NameUtil(0, message, false, false);
        // The entry is both stored under PEER in entries and added to ShadowStyle; the stop must
        // clear both.
        controller.entries.put(PEER, entry);
        controller.ShadowStyle.add(entry);
        controller.update(0, entry);
        // Sends what update queued, then settle waits for the request and the storage write it
        // causes.
        controller.processPendingRequest();
        settle();
        return entry;
    }

    @Test
    public void stoppingEndsTheSharingOnTheServerAndInStorage() throws Exception {
        // A plain message from SELF in PEER's chat, which the share turns into a live location.
        TLRPC.Message own = server.addMessage(PEER, SELF, null);
        startSharing(own);
        TLRPC.Message onServer = server.getMessages(PEER).get(0);
        // After starting, the server copy carries live geo media and one sharing row is stored for
        // PEER.
        assertTrue(onServer.media instanceof TLRPC.TL_messageMediaGeoLive);
        assertEquals(1, storedSharing(PEER));

        ArrayList<Object> told = new ArrayList<>();
        // Collects the first argument of each liveLocationsChanged notification, which must be the
        // dialog id.
        GameState observer = (id, account, args) -> told.add(args[0]);
        GameHelper.getInstance(0).addObserver(observer, GameHelper.liveLocationsChanged);
        try {
            new ActionTask(2, PEER, controller).run();
            settle();
            onServer = server.getMessages(PEER).get(0);
            // The class check is exact, so live geo media or any other media type fails it; the
            // latitude is the 48.1 fix.
            assertEquals(TLRPC.TL_messageMediaGeo.class, onServer.media.getClass());
            assertEquals(48.1, onServer.media.geo.lat, 1e-9);
            assertEquals(0, storedSharing(PEER));
            // The stop removes the entry, empties ShadowStyle, sets stopped, and notifies
            // observers once with PEER.
            assertNull(controller.entries.get(PEER));
            assertTrue(controller.ShadowStyle.isEmpty());
            assertTrue(controller.stopped);
            assertEquals(1, told.size());
            assertEquals(PEER, told.get(0));

            // A second stop for the same chat finds no entry and does nothing.
            new ActionTask(2, PEER, controller).run();
            settle();
            assertEquals(1, told.size());
        } finally {
            // The observer is removed in finally, so a failed assertion does not leave it
            // registered on the shared GameHelper.
            GameHelper.getInstance(0).removeObserver(observer, GameHelper.liveLocationsChanged);
        }
    }
}
