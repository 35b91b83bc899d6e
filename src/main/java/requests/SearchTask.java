package requests;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Hands a search reply to its action item on the UI thread (kind 15). */
public final class SearchTask implements Runnable {
    public final int kind;
    public final TLObject response;
    public final TLRPC.TL_error error;
    public final Object target;

    public SearchTask(int kind, TLObject response, TLRPC.TL_error error, Object target) {
        this.kind = kind;
        this.response = response;
        this.error = error;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((ActionHolder.ActionItem) target).onReply(response, error);
        }
    }
}
