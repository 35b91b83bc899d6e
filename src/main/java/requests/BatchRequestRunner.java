package requests;

import org.telegram.tgnet.TLObject;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ActivityHolder;

/** Runs on the UI thread after a request (kind 12: a reply came, so the download lists are read again). */
public final class BatchRequestRunner implements Runnable {
    public final Object target;
    public final int kind;
    public final TLObject response;

    public BatchRequestRunner(Object target, int kind, TLObject response) {
        this.target = target;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        if (kind == 12 && response != null) {
            ((ActivityHolder) target).refresh(true);
        }
    }
}
