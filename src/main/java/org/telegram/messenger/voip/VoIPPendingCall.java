/*
 * Defers an outgoing call placed with no connectivity. Each check tests whether the active network
 * offers internet. On the first check that finds it, the check starts VoIPService with the call's
 * extras. Otherwise it reposts itself on the main-thread handler every 500 ms until 10 s have
 * passed since the call was made, and then releases the call. release cancels all retries still on
 * the handler, and the flags make later checks do nothing.
 */
package org.telegram.messenger.voip;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

// A call the user placed while offline: it starts the call service as soon as the device has a
// network, or gives up after a while.
public class VoIPPendingCall {
    /**
     * Measured with elapsedRealtime, so wall-clock changes do not shorten or stretch the wait.
     */
    private static final long TIMEOUT = 10000;
    private static final long RETRY_DELAY = 500;

    private final Context context;
    private final int account;
    private final long userId;
    private final boolean video;
    private final long startTime = SystemClock.elapsedRealtime();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;
    private boolean started;

    private VoIPPendingCall(Context context, int account, long userId, boolean video) {
        this.context = context;
        this.account = account;
        this.userId = userId;
        this.video = video;
    }

    public static VoIPPendingCall startOrSchedule(Context context, int account, long userId, boolean video) {
        VoIPPendingCall call = new VoIPPendingCall(context, account, userId, video);
        // Dispatch kind 3 with this call is also what runPendingCallTask reposts for each retry.
        new VoIPDispatchRunnable(3, call).run();
        return call;
    }

    public void release() {
        released = true;
        // Removes every retry still queued on this call's own handler.
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline when there is no connectivity service, no capabilities, or no internet
        // capability.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void runPendingCallTask(VoIPPendingCall call) {
        // These two flags make each pending call start the service at most once and make any check
        // after release a no-op.
        if (call.released || call.started) {
            return;
        }
        if (call.isOnline()) {
            call.started = true;
            Intent intent = new Intent(call.context, VoIPService.class);
            intent.putExtra("account", call.account);
            intent.putExtra("user_id", call.userId);
            intent.putExtra("is_outgoing", true);
            intent.putExtra("video_call", call.video);
            call.context.startService(intent);
        } else if (SystemClock.elapsedRealtime() - call.startTime < TIMEOUT) {
            call.handler.postDelayed(new VoIPDispatchRunnable(3, call), RETRY_DELAY);
        } else {
            call.release();
        }
    }
}
