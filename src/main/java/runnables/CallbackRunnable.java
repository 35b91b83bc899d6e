/*
 * Casts target to the receiver type that kind names and passes arg either as the error or as the
 * response; any other kind does nothing.
 */
package runnables;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import handlers.DefaultHandler;
import handlers.ResponseHandler;
import requests.RequestOwner;

/** Hands a reply to its receiver on the UI thread; kind picks the receiver (0 owner, 14 handler, 18 default). */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallbackRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            // Arg is the error, with no response; a null arg reaches the owner as a reply without
            // an error.
            case 0:
                ((RequestOwner) target).onReply(null, (TLRPC.TL_error) arg);
                break;
            // Kinds 14 and 18 pass arg as the response with no error; arg must be a TLObject or
            // null, or the cast throws.
            case 14:
                ((ResponseHandler) target).onReply((TLObject) arg, null);
                break;
            case 18:
                ((DefaultHandler) target).onReply((TLObject) arg, null);
                break;
            default:
                break;
        }
    }
}
