package core;

import org.telegram.tgnet.TLRPC;

/** Sends for one chat of an account. */
public class SendMessagesHelper extends whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendMessagesHelper implements Payload {

    public static final WorkQueue workQueue = new WorkQueue("sendQueue");

    public final long dialogId;

    public SendMessagesHelper(int account, long dialogId) {
        super(account);
        this.dialogId = dialogId;
    }

    /** Sends text to the chat as a new message. */
    public void sendText(String text) {
        TLRPC.TL_message message = new TLRPC.TL_message();
        message.message = text;
        message.dialogId = dialogId;
        message.id = -(int) (System.nanoTime() & 0x3fffffff) - 1;
        message.date = getConnectionsManager().getCurrentTime();
        handleMessage(message, false);
    }
}
