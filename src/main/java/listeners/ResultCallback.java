package listeners;

import callbacks.RequestKey;
import org.telegram.tgnet.TLRPC.TL_error;

/** Told when a call request failed, with the time it failed at. */
public interface ResultCallback {
    void onCallError(long millis, RequestKey key, TL_error error);
}
