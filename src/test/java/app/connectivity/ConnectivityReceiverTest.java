/*
 * Tests ConnectivityReceiver on two intents. For the connectivity broadcast, broadcast() sets the
 * shadow ConnectivityManager's active network, sends the intent, idles the main looper so the
 * receiver runs, and reads the type written to NetworkMonitor.shared. Each broadcast overwrites
 * that one shared value. A receiver built with (8, null) handles the noisy-audio intent by pausing
 * MediaController's player.
 */
package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import network.NetworkMonitor;
import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.VideoPlayer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/** The receiver the manifest registers for connectivity changes records the network type. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    private static int broadcast(Context context, NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return NetworkMonitor.shared.networkType;
    }

    private static NetworkInfo net(int type, int subtype, boolean connected) {
        // ShadowNetworkInfo arguments: detailed state, type, subtype, available, state; connected
        // sets both states to CONNECTED.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void connectivityBroadcastRecordsTheNetworkType() {
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(2, broadcast(context, net(ConnectivityManager.TYPE_WIFI, 0, true)));
        // A disconnected Wi-Fi and no network at all both record 1; a connected Wi-Fi records 2.
        assertEquals(1, broadcast(context, net(ConnectivityManager.TYPE_WIFI, 0, false)));
        assertEquals(1, broadcast(context, null));
        // Mobile: 2G subtypes keep 3, 3G gives 4, unknown subtypes 6; ethernet 7, others 8.
        assertEquals(3, broadcast(context, net(ConnectivityManager.TYPE_MOBILE, 2, true)));
        assertEquals(4, broadcast(context, net(ConnectivityManager.TYPE_MOBILE, 3, true)));
        // Subtype 99 is not a known subtype, so it falls to 6.
        assertEquals(6, broadcast(context, net(ConnectivityManager.TYPE_MOBILE, 99, true)));
        assertEquals(7, broadcast(context, net(ConnectivityManager.TYPE_ETHERNET, 0, true)));
        assertEquals(8, broadcast(context, net(ConnectivityManager.TYPE_BLUETOOTH, 0, true)));
    }

    /** Headphones unplugged: the playing voice message is paused, its player too. */
    @Test
    public void noisyAudioPausesThePlayer() {
        MediaController controller = MediaController.getInstance();
        boolean[] paused = {false};
        // A player that only records that pause was called.
        controller.audioPlayer = new VideoPlayer() {
            @Override public void pause() { paused[0] = true; }
        };
        // Gives the controller a current message, so there is playback for the intent to pause.
        controller.回家找你妈 = new NameUtil(0, new TLRPC.TL_message(), false, false);
        controller.paused = false;
        new ConnectivityReceiver(8, null).onReceive(RuntimeEnvironment.getApplication(), new Intent("android.media.AUDIO_BECOMING_NOISY"));
        // Cleared before the asserts, so a failed assert cannot leave test objects on the shared
        // MediaController singleton.
        controller.audioPlayer = null;
        controller.回家找你妈 = null;
        assertTrue(controller.paused);
        assertTrue(paused[0]);
    }
}
