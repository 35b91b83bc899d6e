/*
 * Runnable that holds a SendMessagesHelper call and its arguments so the call can run later, with
 * stage picking the call: stage 0 passes the message and flag to handleMessage, and any other
 * stage runs prepare and then dispatch on the message id.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.ChatMessage;

public final class DeferredTask
implements Runnable {
    public final ChatMessage args;
    public final boolean flag;
    public final SendMessagesHelper target;
    public final int stage;

    public DeferredTask(SendMessagesHelper sendMessagesHelper, ChatMessage chatMessage, boolean bl, int n) {
        this.stage = n;
        this.target = sendMessagesHelper;
        this.args = chatMessage;
        this.flag = bl;
    }

    @Override
    public final void run() {
        int n = this.stage;
        boolean bl = this.flag;
        ChatMessage chatMessage = this.args;
        SendMessagesHelper sendMessagesHelper = this.target;
        switch (n) {
            case 0: {
                sendMessagesHelper.handleMessage(chatMessage, bl);
                return;
            }
        }
        // Only stages other than 0 reach this point; prepare always runs before dispatch for the
        // same id.
        sendMessagesHelper.prepare(chatMessage.id);
        sendMessagesHelper.dispatch(chatMessage.id, bl);
    }
}
