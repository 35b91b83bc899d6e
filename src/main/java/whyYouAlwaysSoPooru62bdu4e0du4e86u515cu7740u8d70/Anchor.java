package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import StatusFlags.FlagState;
import app.anim.LoadTask;
import app.chart.data.BanInfo;

/** Hands a request's reply to its waiting owner on the UI thread. */
public final class Anchor implements Runnable {
    private final Object owner;
    private final TLObject response;
    private final TLRPC.TL_error error;
    private final long requestId;
    private final boolean flag;
    private final Runnable callback;

    /** A chat screen's reply: kept on the screen, then its callback runs. */
    public Anchor(ChatContext context, TLObject response, long requestId, boolean forceUpdate, String chatId, Runnable callback) {
        this.owner = context;
        this.response = response;
        this.error = null;
        this.requestId = requestId;
        this.flag = forceUpdate;
        this.callback = callback;
    }

    /** A list load's failure: the load stops waiting and its flags are cleared. */
    public Anchor(LoadTask task, TLRPC.TL_error error, boolean groupVerify, long requestId, FlagState flags, BanInfo bans) {
        this.owner = flags;
        this.response = null;
        this.error = error;
        this.requestId = requestId;
        this.flag = groupVerify;
        this.callback = null;
    }

    @Override
    public void run() {
        if (owner instanceof ChatContext) {
            ChatContext context = (ChatContext) owner;
            context.lastResponse = response;
            context.lastRequestId = requestId;
            if (callback != null) {
                callback.run();
            }
        } else if (owner instanceof FlagState && error != null) {
            ((FlagState) owner).flags = 0;
        }
    }
}
