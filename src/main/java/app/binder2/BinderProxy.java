/*
 * Wraps a remote IBinder as a ServiceInterface and returns that same binder from asBinder.
 */
package app.binder2;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements ServiceInterface, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
