package core;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A request on its way to the server, and (once answered) its reply or error. */
public class SendRequest {
    public final TLObject request;
    public volatile int token;
    public volatile TLObject response;
    public volatile TLRPC.TL_error error;
    public volatile boolean done;

    public SendRequest(TLObject request) {
        this.request = request;
    }
}
