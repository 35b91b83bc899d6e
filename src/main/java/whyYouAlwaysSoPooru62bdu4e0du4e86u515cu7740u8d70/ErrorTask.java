package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/**
 * Posted to the UI thread when a request fails; type picks the body. 1: the caller's error
 * callback gets the error, or the caller's follow-up runs anyway so its screen is not left waiting.
 */
public final class ErrorTask implements Runnable {
    public final int type;
    public final Object target;
    public final TLRPC.TL_error error;

    public ErrorTask(int type, Runnable action) {
        this.type = type;
        this.target = action;
        this.error = null;
    }

    public ErrorTask(ErrorCallback callback, TLRPC.TL_error error, int type) {
        this.type = type;
        this.target = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (target instanceof ErrorCallback) {
            ((ErrorCallback) target).onError(error);
        } else if (target != null) {
            ((Runnable) target).run();
        }
    }
}
