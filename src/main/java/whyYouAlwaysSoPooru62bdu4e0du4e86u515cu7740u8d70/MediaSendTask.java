/*
 * Deferred task that sends a multi-media request through the send helper reached from the captured
 * board, taking the other arguments from a positional array. The array must hold at least six
 * entries, with lists at positions 1 and 2, send options at 4 and a Boolean at 5. A value of the
 * wrong type fails with a ClassCastException only when the task runs.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class MediaSendTask implements java.lang.Runnable {
    public final int mode;
    public final DismissAnimatorListener board;
    public final TLRPC.TL_messages_sendMultiMedia request;
    public final java.lang.Object[] args;

    public MediaSendTask(DismissAnimatorListener board, TLRPC.TL_messages_sendMultiMedia request, java.lang.Object[] args, int mode) {
        this.mode = mode;
        this.board = board;
        this.request = request;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The board must be a MessageHub or the cast throws; the fourth argument is passed
                // as null.
                java.lang.Object[] params = this.args;
                ((MessageHub) this.board).getSendMessagesHelper().sendMultiMediaRequest(this.request, (java.util.ArrayList) params[1], (java.util.ArrayList) params[2], null, (SendOptions) params[4], (java.lang.Boolean) params[5]);
                break;
            }
            default: {
                java.lang.Object[] params = this.args;
                ((MessageHub) this.board).getSendMessagesHelper().sendMultiMediaRequest(this.request, (java.util.ArrayList) params[1], (java.util.ArrayList) params[2], null, (SendOptions) params[4], (java.lang.Boolean) params[5]);
            }
        }
    }
}
