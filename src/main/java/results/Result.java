package results;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** What a request ended with: its reply, or the error it got instead. */
public class Result {
    public final TLObject response;
    public final TLRPC.TL_error error;

    public Result(TLObject response, TLRPC.TL_error error) {
        this.response = response;
        this.error = error;
    }

    public boolean isOk() {
        return error == null && response != null;
    }
}
