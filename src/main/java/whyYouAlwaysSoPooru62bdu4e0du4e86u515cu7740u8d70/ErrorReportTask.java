/*
 * Turns a failed rights edit into a dialog error: run takes the request's target, channel for
 * editBanned and peer otherwise, maps it to a dialog id, and gives that id and the error text to
 * the holder.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * Shows a failed rights edit: the error text is kept as the chat's dialog error for its screen.
 * Codes: 3 member rights (channels.editBanned), 4 default rights.
 */
public final class ErrorReportTask implements Runnable {
    public final AccountHolder holder;
    public final TLRPC.TL_error error;
    public final Object fragment;
    public final TLObject request;
    public final boolean kicked;
    public final int code;

    public ErrorReportTask(AccountHolder holder, TLRPC.TL_error error, Object fragment, TLObject request, boolean kicked, int code) {
        this.holder = holder;
        this.error = error;
        this.fragment = fragment;
        this.request = request;
        this.kicked = kicked;
        this.code = code;
    }

    @Override
    public void run() {
        // The request must be one of the two rights edits; any other type fails this cast.
        TLObject peer = request instanceof TLRPC.TL_channels_editBanned ? ((TLRPC.TL_channels_editBanned) request).channel
                : ((TLRPC.TL_messages_editChatDefaultBannedRights) request).peer;
        long dialogId = 0;
        if (peer instanceof TLRPC.InputPeer) {
            TLRPC.InputPeer p = (TLRPC.InputPeer) peer;
            // Users keep a positive id; chats and channels are negated, so channel_id 42 gives
            // -42; a non-InputPeer leaves 0.
            dialogId = p.user_id != 0 ? p.user_id : -(p.chat_id != 0 ? p.chat_id : p.channel_id);
        }
        holder.handleError(dialogId, error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
    }
}
