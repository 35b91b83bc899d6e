/*
 * Carries a reply and its error to a tutorial choice and delivers them when run; kinds other than
 * 3 do nothing.
 */
package requests;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Hands a reply to a tutorial choice on the UI thread (kind 3). */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final TLObject response;
    public final TLRPC.TL_error error;

    public ResultRunnable(int kind, Object target, TLObject response, TLRPC.TL_error error) {
        this.kind = kind;
        this.target = target;
        this.response = response;
        this.error = error;
    }

    @Override
    public void run() {
        // Target must be a TutorialHost.Chosen here, or the cast throws; Chosen stores the reply
        // and error and counts it.
        if (kind == 3) {
            ((TutorialHost.Chosen) target).onReply(response, error);
        }
    }
}
