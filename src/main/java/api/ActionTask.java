package api;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import geo.UpdateCallback;

/** Holds a listener and delivers updates to it on its looper until released. */
public final class ActionTask {
    private final Handler handler;
    private volatile UpdateCallback listener;
    /** The listener's key; null once released. */
    public volatile ShapeCache value;

    public ActionTask(Looper looper, UpdateCallback listener, String type) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.value = new ShapeCache(type, listener);
    }

    public void notify(Location location) {
        handler.post(() -> {
            UpdateCallback l = listener;
            if (l != null) {
                l.onLocation(location);
            }
        });
    }

    public void release() {
        listener = null;
        value = null;
    }
}
