/*
 * Builds one shared ServiceApi named "Wallet.API" when the class loads, from a new
 * ServiceClientKey and ParcelableWrapper.
 */
package app.wallet.parcel;

import apiclient.ServiceApi;
import apiclient.ServiceClientKey;
import clientbuilder.ParcelableWrapper;

public abstract class FixedResultFunction
{
    public static final ServiceApi INSTANCE;

    static {
        final ServiceClientKey updater = new ServiceClientKey();
        final ParcelableWrapper wrapper = new ParcelableWrapper(11);
        INSTANCE = new ServiceApi("Wallet.API", wrapper, updater);
    }
}
