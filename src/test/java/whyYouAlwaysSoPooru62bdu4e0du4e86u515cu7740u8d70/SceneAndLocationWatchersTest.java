/*
 * Three separate watchers, each tested on its own. ConnectionWatcher resets the location
 * controller's flags and sends the waiting live location itself when the client connection fails.
 * PathStepper stores a camera path and, once the Eye is initialised, rebuilds its view matrix and
 * counts a round. MediaObserver drops a cache's map when watched content changes.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;

@RunWith(RobolectricTestRunner.class)
public class SceneAndLocationWatchersTest {
    private static final long SELF = 7411, PEER = 7412;

    /** A failed client connection makes the controller send the waiting location itself, unless sharing stopped. */
    @Test
    public void failedLocationClientSendsThePendingLocation() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me7411", "7411");
        server.addUser(PEER, "Peer", "peer7412", "7412");
        server.login(0, SELF);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        AbstractBuilderBase controller = AbstractBuilderBase.getInstance(0);
        // Sharing must not be finished, or the failure handler skips the send; the last block
        // checks that case.
        controller.setFinished(false);
        controller.ShadowStyle.clear();
        TaskParams entry = new TaskParams();
        entry.did = PEER;
        entry.util = new NameUtil(0, server.addMessage(PEER, SELF, null), false, false);
        controller.ShadowStyle.add(entry);
        // Both flags are set so the test can check that the failure handler clears them.
        controller.connected = controller.pendingRequest = true;

        // A null connection result is accepted.
        new ConnectionWatcher(controller).onConnectionFailed(null);
        CountDownLatch net = new CountDownLatch(1);
        // Waits for the reply to an unrelated request, giving the location send started above time
        // to reach the server before it is checked.
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> net.countDown());
        assertTrue(net.await(10, TimeUnit.SECONDS));
        assertFalse(controller.connected || controller.pendingRequest);
        // The latitude set on the fake GPS fix reaches the peer's message.
        assertEquals(52.5, server.getMessages(PEER).get(0).media.geo.lat, 1e-9);

        controller.connected = true;
        controller.setFinished(true);
        // With sharing finished the handler leaves connected unchanged.
        new ConnectionWatcher(controller).onConnectionFailed(null);
        assertTrue(controller.connected);
    }

    /** A step stores the camera path; once initialised it also rebuilds the view and starts a round. */
    @Test
    public void pathStepMovesTheCameraOnceInitialised() {
        Eye eye = new Eye();
        PathStepper stepper = new PathStepper(new Lets(eye), new Point());
        // Before initialisation only the path is stored: y becomes 4 and no round starts.
        stepper.move(new Point2D(3, 4));
        assertEquals(4.0, eye.internalPath.y, 0);
        assertEquals(0, eye.round);
        eye.initialised = true;
        // Once initialised, a move to (5, -6) starts round 1 and writes the negated point into the
        // matrix translation, giving -5 and 6.
        stepper.move(new Point2D(5, -6));
        assertEquals(1, eye.round);
        assertEquals(-5f, eye.viewMatrix[12], 1e-5f);
        assertEquals(6f, eye.viewMatrix[13], 1e-5f);
        assertEquals(5.0, stepper.getPoint().component1, 0);
    }

    /** A change in the watched content drops the flag cache's cached values. */
    @Test
    public void contentChangeDropsTheCachedFlags() {
        var cache = new com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2();
        // A non-null map here lets the test see it become null after the change notice.
        cache.导引元素之力 = new HashMap<>();
        Uri flags = Uri.parse("content://com.google.android.gsf.gservices/prefix");
        // The observer also watches descendants, because the last argument is true.
        RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(flags, true, new MediaObserver(cache));
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(flags, null);
        assertNull(cache.导引元素之力);
    }
}
