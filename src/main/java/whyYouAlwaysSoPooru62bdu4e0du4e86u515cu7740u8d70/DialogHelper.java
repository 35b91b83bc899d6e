package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** The message a new message answers; the answer goes to its chat when no chat is named. */
public class DialogHelper {
    public final TLRPC.Message message;

    public DialogHelper(TLRPC.Message message) {
        this.message = message;
    }
}
