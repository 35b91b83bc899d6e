/*
 * Passes the result of a network request on to follow-up work posted through Dispatcher. Each
 * constructor fills a shared set of generic fields plus a kind code, and run() uses kind to cast
 * those fields back to the types that constructor stored. Kinds 1 and 2 follow a ban edit or a
 * default-rights edit: on success they attach the response to the account and schedule a delayed
 * task, and on failure they post an error report. Kind 0 and the default branch hand their values
 * to an Anchor task.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.Comparator;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.u7ecfu8fc7Au95e8u7684u65f6u5019u5e2eu6211u628au70dfu96feu7ed9u5c01u6b7bu6709u70dfu5f39u5bc4u4e00u4e2a_2;
import StatusFlags.FlagState;
import app.chart.data.BanInfo;
import app.anim.LoadTask;
import org.telegram.tgnet.TLObject;
import tlobjects.TypedListener;

public final class RightsResponseCallback implements RequestDelegate {
    // Selects which response handling run() performs
    public final int kind;
    /**
     * Holds an AccountHolder, ChatContext or LoadTask depending on the constructor used; extra and
     * listener are reused across kinds in the same way, so kind must match the constructor.
     */
    public final Object target;
    public final long requestId;
    public final boolean flag;
    public final Object extra;
    public final Object listener;

    public RightsResponseCallback(AccountHolder account, long requestId,
            u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, TLObject listener,
            boolean kicked, int delegateIndex) {
        // kind is copied as given, and only values 1 and 2 make run() read these fields as
        // account, fragment and request.
        this.kind = delegateIndex;
        this.target = account;
        this.requestId = requestId;
        this.extra = fragment;
        this.listener = listener;
        this.flag = kicked;
    }

    public RightsResponseCallback(ChatContext context, long requestId,
            boolean kicked, String chatId,
            u7ecfu8fc7Au95e8u7684u65f6u5019u5e2eu6211u628au70dfu96feu7ed9u5c01u6b7bu6709u70dfu5f39u5bc4u4e00u4e2a_2 action) {
        // Kind 0 keeps chatId in extra and the action in listener, which are the slots run() reads
        // them back from.
        this.kind = 0;
        this.target = context;
        this.requestId = requestId;
        this.flag = kicked;
        this.extra = chatId;
        this.listener = action;
    }

    public RightsResponseCallback(LoadTask task, boolean groupVerify, long requestId,
            FlagState flags, BanInfo bans) {
        // Kind 3 has no case of its own in run() and is handled by the default branch.
        this.kind = 3;
        this.target = task;
        this.flag = groupVerify;
        this.requestId = requestId;
        this.extra = flags;
        this.listener = bans;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        long reqId = this.requestId;
        switch (this.kind) {
            case 0: {
                ChatContext ctx = (ChatContext) this.target;
                boolean forceUpdate = this.flag;
                String chatId = (String) this.extra;
                Runnable callback = (Runnable) this.listener;
                // This branch forwards the response object but not the error.
                Dispatcher.post(new Anchor(ctx, response, reqId, forceUpdate, chatId, callback));
                return;
            }
            case 1: {
                AccountHolder holder = (AccountHolder) this.target;
                u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 frag = (u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) this.extra;
                TLRPC.TL_channels_editBanned req = (TLRPC.TL_channels_editBanned) this.listener;
                boolean flag = this.flag;
                final int MAX_ATTEMPTS = AccountHolder.MAX_ATTEMPTS;
                if (error == null) {
                    // On success the response is treated as a TypedListener and attached, then a
                    // follow-up with code 14 is scheduled 1000 ms later.
                    holder.attachListener((TypedListener) response, false);
                    Dispatcher.postDelayed(new DelayedEditTask(holder, reqId, 14), 1000L);
                    return;
                } else {
                    // Failure passes on the error, the fragment and the original request with code
                    // 3; case 2 uses 15 and 4 instead, so each request type keeps its own pair of
                    // codes.
                    Dispatcher.post(new ErrorReportTask(holder, error, frag, req, flag, 3));
                    return;
                }
            }
            case 2: {
                AccountHolder holder = (AccountHolder) this.target;
                u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 frag = (u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) this.extra;
                TLRPC.TL_messages_editChatDefaultBannedRights req = (TLRPC.TL_messages_editChatDefaultBannedRights) this.listener;
                boolean flag = this.flag;
                final int MAX_ATTEMPTS = AccountHolder.MAX_ATTEMPTS;
                if (error == null) {
                    holder.attachListener((TypedListener) response, false);
                    Dispatcher.postDelayed(new DelayedEditTask(holder, reqId, 15), 1000L);
                    return;
                } else {
                    Dispatcher.post(new ErrorReportTask(holder, error, frag, req, flag, 4));
                    return;
                }
            }
            default: {
                LoadTask task = (LoadTask) this.target;
                boolean groupVerify = this.flag;
                FlagState flags = (FlagState) this.extra;
                BanInfo bans = (BanInfo) this.listener;
                Comparator comparator = LoadTask.COMPARATOR;
                // This branch forwards the error rather than the response, and it also handles any
                // kind other than 0, 1 or 2.
                Dispatcher.post(new Anchor(task, error, groupVerify, reqId, flags, bans));
            }
        }
    }
}
