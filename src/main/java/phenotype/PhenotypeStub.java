/*
 * Holds a remote binder as an IInterface so it can be handed back through asBinder.
 */
package phenotype;

import android.os.IBinder;
import android.os.IInterface;

public final class PhenotypeStub implements IInterface {
    public final IBinder remote;

    public PhenotypeStub(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
