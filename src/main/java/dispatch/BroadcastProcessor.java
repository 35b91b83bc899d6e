package dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import async.Deferred;

/**
 * Delivers a broadcast that could not be started as a service by binding to that service instead.
 * The result is the status: 0 when the service took the binding, 404 when none answers.
 */
public final class BroadcastProcessor {
    public static final Object lock = new Object();

    private BroadcastProcessor() {
    }

    public static Deferred bindToService(Context context, Intent intent, boolean important) {
        Deferred result = new Deferred();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                context.unbindService(this);
                if (!result.isDone()) {
                    result.setValue(0);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        synchronized (lock) {
            bound = context.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE | (important ? Context.BIND_IMPORTANT : 0));
        }
        if (!bound) {
            context.unbindService(connection);
            result.setValue(404);
        }
        return result;
    }
}
