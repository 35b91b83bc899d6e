/*
 * Binds to a remote lightweight app-data search service. The constructor forwards the caller's
 * context, looper, callbacks, listener and child view to ServiceClient along with a fixed id of
 * 19. The overrides supply the descriptor, the start action and the minimum version.
 * createServiceInterface turns the bound IBinder into an ActionItem.
 */
package search;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ConnectionCallbacks;
import client.ServiceClient;
import connection.ChildView;
import connection.ConnectionListener;

public final class FantasyWorld extends ServiceClient {
    public FantasyWorld(Context context, Looper looper, ConnectionCallbacks settings, ConnectionListener listener, ChildView childView) {
        super(context, looper, 19, settings, listener, childView);
    }

    // Reuses the in-process implementation when the binder is local, otherwise wraps it.
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface, so no ActionItem is built.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match getServiceDescriptor, or the local lookup misses and a
        // wrapper is always created.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
        return queryLocalInterface instanceof ActionItem ? (ActionItem) queryLocalInterface : new ActionItem(iBinder);
    }

    @Override
    public final boolean isEnabled() {
        // Unconditionally enabled; no runtime check is made.
        return true;
    }

    @Override
    public final int getMinimumVersion() {
        return 12600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
    }
}
