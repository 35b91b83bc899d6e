/*
 * Receives remote sign-in callback transactions and routes them by code. Codes 102 and 103 read a
 * Status, cast this object to StatusCallbacks and pass the status to its target only when the
 * callbacks' type matches the code. Code 101 always throws, and any other code returns false.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signincallbacks.Parcels;
import signincallbacks.Stub;

public abstract class FantasyWorld extends Stub {

    public FantasyWorld() {
        // The descriptor string names the remote interface this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 101:
                GoogleSignInAccount googleSignInAccount = Parcels.readTypedObject(data, GoogleSignInAccount.CREATOR);
                Status status = Parcels.readTypedObject(data, Status.CREATOR);
                Parcels.enforceInterface(data);
                // Sign-in results are not handled by these callbacks.
                throw new UnsupportedOperationException();
            case 102:
                status = Parcels.readTypedObject(data, Status.CREATOR);
                Parcels.enforceInterface(data);
                // Only callbacks of type 0 accept this transaction.
                StatusCallbacks callbacks = (StatusCallbacks) this;
                // A subclass that is not a StatusCallbacks fails at the cast above with a
                // ClassCastException.
                switch (callbacks.type) {
                    case 0:
                        ((StatusResultSink) callbacks.target).setResult(status);
                        // Writes a success header into the reply before returning true, which
                        // reports the code as handled.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                status = Parcels.readTypedObject(data, Status.CREATOR);
                Parcels.enforceInterface(data);
                // Only callbacks of type 1 accept this transaction.
                callbacks = (StatusCallbacks) this;
                switch (callbacks.type) {
                    case 1:
                        ((StatusResultSink) callbacks.target).setResult(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
        }
        // Unknown codes return false, meaning the transaction was not handled.
        return false;
    }
}
