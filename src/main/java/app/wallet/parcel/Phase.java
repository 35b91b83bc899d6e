/*
 * A service client for the shared Wallet.API instance, using default settings and the given
 * context and dispatcher.
 */
package app.wallet.parcel;

import android.content.Context;

import apiclient.ClientSettings;
import apiclient.ServiceClient;

public final class Phase extends ServiceClient
{
    public Phase(final Context context, final Dispatcher dispatcher) {
        super(context, FixedResultFunction.INSTANCE, dispatcher, ClientSettings.DEFAULT);
    }
}
