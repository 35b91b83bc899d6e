/*
 * Keeps one LocationListener per ShapeCache key in a map, each registered with LocationManager's
 * GPS provider. addListener registers a key's listener and unregisters the one it replaces;
 * removeListener unregisters it and forgets it. connect and setPosition return TaskSources that
 * are already complete: connect with whether a listener was removed, setPosition with a
 * SettingsCall's check of the stored context or the exception that check threw.
 */
package client;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashMap;

import com.google.android.gms.location.LocationRequest;

import api.ActionTask;
import api.EnemyBattle;
import api.ShapeCache;
import completion.TaskSource;
import geo.LocationClient;
import remote.RemoteApi;

/**
 * The location client: listeners registered with it get the device's fused location updates,
 * taken from LocationManager's GPS provider.
 */
public class ApiClient extends RemoteApi implements LocationClient {
    public final Context context;
    public final EnemyBattle manager = new EnemyBattle();
    private final HashMap<ShapeCache, LocationListener> listeners = new HashMap<>();

    public ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager locationManager() {
        return context.getSystemService(LocationManager.class);
    }

    /** Starts updates for request to task's listener; a listener registered again is replaced. */
    public void addListener(LocationRequest request, ActionTask task) {
        ShapeCache key = task.value;
        // A released task has no key, so it is rejected before the map or LocationManager is
        // touched.
        if (key == null) {
            throw new IllegalStateException("Listener has already been released.");
        }
        // The map holds this exact instance, because removeUpdates needs the same listener object
        // that was registered.
        LocationListener listener = task::notify;
        LocationListener old;
        synchronized (listeners) {
            // put swaps in the new listener and returns the previous one in a single locked step;
            // LocationManager is called outside the lock.
            old = listeners.put(key, listener);
        }
        LocationManager manager = locationManager();
        if (old != null) {
            manager.removeUpdates(old);
        }
        // A minimum distance of 0 means updates come by time alone; callbacks run on the main
        // thread.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, android.os.Looper.getMainLooper());
    }

    /** Stops the updates of the listener with key; false when none is registered. */
    public boolean removeListener(ShapeCache key) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(key);
        }
        if (listener == null) {
            return false;
        }
        locationManager().removeUpdates(listener);
        return true;
    }

    @Override
    public TaskSource connect(ShapeCache key, int methodKey) {
        TaskSource source = new TaskSource();
        source.methodKey = methodKey;
        source.setResult(removeListener(key));
        return source;
    }

    @Override
    public TaskSource setPosition(int flags, SettingsCall call) {
        TaskSource source = new TaskSource();
        try {
            source.setResult(call.check(context));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source;
    }
}
