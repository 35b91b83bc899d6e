/*
 * Wraps an IBinder so it can be passed wherever an Android IInterface is expected.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {

    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        // Returns the constructor's argument unchanged, including null.
        return binder;
    }
}
