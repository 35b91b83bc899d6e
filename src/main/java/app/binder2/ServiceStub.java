/*
 * Converts an IBinder into a ServiceInterface, preferring an in-process implementation over a
 * proxy.
 */
package app.binder2;

import android.os.IBinder;
import android.os.IInterface;
import app.base.StubBase;

public abstract class ServiceStub extends StubBase implements ServiceInterface {

    public static ServiceInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A same-process object registered under this descriptor is returned directly; otherwise
        // calls go through BinderProxy.
        IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (iInterface instanceof ServiceInterface) {
            return (ServiceInterface) iInterface;
        }
        return new BinderProxy(obj);
    }
}
