package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import StatusFlags.ResultCallback;

/**
 * Hands a request's reply to a callback on the UI thread (kind 0): the response, or null when the
 * request failed.
 */
public final class RequestCallback2 implements RequestDelegate {
    private final int kind;
    private final ResultCallback callback;

    public RequestCallback2(int kind, ResultCallback callback) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown reply kind " + kind);
        }
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        Dispatcher.runOnUiThread(() -> callback.accept(error == null ? response : null));
    }
}
