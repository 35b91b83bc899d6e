package requests;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A receiver that keeps the last server reply routed to it on the UI thread, and counts them. */
public class Reply {
    public TLObject response;
    public TLRPC.TL_error error;
    public int replies;
    public Runnable onReply;

    public void onReply(TLObject response, TLRPC.TL_error error) {
        this.response = response;
        this.error = error;
        replies++;
        if (onReply != null) {
            onReply.run();
        }
    }
}
