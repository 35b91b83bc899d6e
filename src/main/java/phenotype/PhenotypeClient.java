/*
 * Connects to the remote phenotype service: it supplies the service descriptor, start action and
 * minimum APK version, and turns the returned binder into a PhenotypeStub.
 */
package phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientConfig;
import client.RemoteServiceClient;

import callbacks.ConnectionCallback;
import callbacks.ConnectionFailedCallback;

public final class PhenotypeClient extends RemoteServiceClient {
    public PhenotypeClient(Context context, Looper looper, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailedCallback connectionFailedCallback) {
        super(context, looper, 51, clientConfig, connectionCallback, connectionFailedCallback);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the in-process object when the service lives in the same
        // process, so that object is reused as is; otherwise the remote binder is wrapped in a new
        // stub.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (localInterface instanceof PhenotypeStub) {
            return (PhenotypeStub) localInterface;
        }
        return new PhenotypeStub(iBinder);
    }
}
