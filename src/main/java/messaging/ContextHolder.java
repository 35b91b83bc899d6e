package messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Messaging sync task: runs the sync only while the device is online; a connectivity receiver
 * registered for it schedules it again once a connection comes up.
 */
public final class ContextHolder implements Runnable {
    public final Context appContext;
    public final FirebaseMessaging messaging;
    public final Runnable sync;

    public ContextHolder(Context context, FirebaseMessaging messaging, Runnable sync) {
        this.appContext = context.getApplicationContext();
        this.messaging = messaging;
        this.sync = sync;
    }

    public Context context() {
        return appContext;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        if (isConnected()) {
            sync.run();
        }
    }
}
