package app.game.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * What a chat screen asked the server for: the answer (or error) lands here on the UI thread and
 * onResult hears of it; info runs once the server confirmed the change.
 */
public class ChatTarget {
    public final long dialogId;
    public TLObject response;
    public TLRPC.TL_error error;
    public Runnable onResult;
    public Runnable info;

    public ChatTarget(long dialogId) {
        this.dialogId = dialogId;
    }

    /** Takes the answer or the error on the UI thread. */
    public static void handle(ChatTarget target, TLObject response, TLRPC.TL_error error) {
        Dispatcher.dispatch(() -> {
            target.error = error;
            setResponse(target, error == null ? response : null);
        });
    }

    /** Takes the answer (on the UI thread) and tells onResult. */
    public static void setResponse(ChatTarget target, TLObject response) {
        target.response = response;
        if (target.onResult != null) {
            target.onResult.run();
        }
    }
}
