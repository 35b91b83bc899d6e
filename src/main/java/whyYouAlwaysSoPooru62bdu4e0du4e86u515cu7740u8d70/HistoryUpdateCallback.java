/*
 * Request callback for a call that changes one dialog's history. On success it passes fields of
 * the response to the account's processUpdate, then queues a ChannelUpdateTask on the messages
 * storage queue with the dialog, the pts pair, the queue key and the continuation. On error it
 * dispatches an ErrorTask with type 1 and the same continuation. All state is captured in the
 * constructor, so each instance serves one request.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

public final class HistoryUpdateCallback implements RequestDelegate {
    public final AccountHolder connection;
    public final long dialogId;
    public final Runnable callback;
    public final long queueId;
    public final int pts, ptsCount;

    /**
     * The action is kept as a plain Runnable and handed on unchanged to whichever follow-up task
     * runs.
     */
    public HistoryUpdateCallback(AccountHolder account, long dialogKey, int ptsValue, int ptsCountValue,
                                 long queueKey, org.telegram.ui.u5728u81eau7531u7684u5bf9u5c40u4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eecu5076u5c14u9a91u9a91u5c0fu9a6c_2 action) {
        connection = account;
        dialogId = dialogKey;
        pts = ptsValue;
        ptsCount = ptsCountValue;
        queueId = queueKey;
        callback = action;
    }

    @Override
    public final void run(
            TLObject response,
            TLRPC.TL_error error) {
        var dialog = dialogId;
        var ptsValue = pts;
        var ptsCountValue = ptsCount;
        var queueKey = queueId;
        var action = callback;
        var account = connection;
        // On success apply the affected history and continue on the storage queue, otherwise report the error
        if (error == null) {
            // A successful response is assumed to be TLRPC.TL_messages_affectedHistory. Any other
            // type throws ClassCastException here.
            var affected = (TLRPC.TL_messages_affectedHistory) response;
            account.processUpdate(affected.你说得对, -1, affected.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
            var task = new ChannelUpdateTask(account, dialog, ptsValue, ptsCountValue, queueKey, action);
            // The follow-up work runs on the storage queue rather than on the thread that
            // delivered this response.
            account.getMessagesStorage().queue.execute(task);
        } else Dispatcher.dispatch(new ErrorTask(1, action));
    }
}
