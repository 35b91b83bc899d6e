/*
 * Routes an RPC reply by the code given at construction. Codes 0 and 1 pass a successful reply, as
 * TLRPC.Updates, to the messages controller with false and ignore errors. Any other code passes
 * the two fields of a TL_messages_affectedMessages reply, with -1, and ignores other replies.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.TLObject;

public final class ResponseHandler implements RequestDelegate {
    public final int code;
    public final AbstractBuilderBase response;
    public ResponseHandler(AbstractBuilderBase response, int code) {
        this.code = code;
        this.response = response;
    }
    @Override
    public final void run(TLObject reply, TLRPC.TL_error tl_error) {
        int status = this.code;
        Payload payload = this.response;
        if (status != 0) {
            if (status != 1) {
                // getClass() is called only to throw NullPointerException when no response object
                // was supplied.
                payload.getClass();
                if (reply instanceof TLRPC.TL_messages_affectedMessages) {
                    TLRPC.TL_messages_affectedMessages messages = (TLRPC.TL_messages_affectedMessages) reply;
                    payload.getMessagesController().哥们不费力对你说藏话(messages.你说得对, -1, messages.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
                }
                return;
            } else if (tl_error != null) {
                payload.getClass();
                return;
            } else {
                // A successful reply that is not TLRPC.Updates fails here with ClassCastException.
                payload.getMessagesController().阻止暗影的侵袭同时你将扮演一位名为芙蓉王的神秘角色((TLRPC.Updates) reply, false);
                return;
            }
        } else if (tl_error != null) {
            payload.getClass();
        } else {
            payload.getMessagesController().阻止暗影的侵袭同时你将扮演一位名为芙蓉王的神秘角色((TLRPC.Updates) reply, false);
        }
    }
}
