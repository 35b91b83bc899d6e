/*
 * Handles the reply to an editChatAdmin TL request. On success it schedules a ChatUpdateTask for
 * the chat one second later through Dispatcher. On error it posts a Reporter carrying the error,
 * the context and the original request, and then, when an error callback was supplied, posts an
 * ErrorTask for it.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import errors.Reporter;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.tgnet.TLObject;

public final class RequestCallback implements RequestDelegate {
    public final AccountHolder owner;
    public final long chatId;
    public final Runnable fallback;
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 context;
    public final TLRPC.TL_messages_editChatAdmin request;
    public final ErrorCallback errorCallback;

    public RequestCallback(AccountHolder owner, long chatId, Runnable fallback,
                           u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 context,
                           TLRPC.TL_messages_editChatAdmin request, ErrorCallback errorCallback) {
        this.owner = owner;
        this.chatId = chatId;
        this.fallback = fallback;
        this.context = context;
        this.request = request;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        AccountHolder owner = this.owner;
        if (error == null) {
            // A null error means success; the 1000 ms delay applies here, and the fallback
            // runnable passes to ChatUpdateTask with mode 1.
            Dispatcher.postDelayed(new ChatUpdateTask(owner, chatId, fallback, 1), 1000L);
        } else {
            Dispatcher.post(
                    new Reporter(owner, error, context, request, 21));
            ErrorCallback callback = this.errorCallback;
            // errorCallback is optional; when it is null, only the Reporter runs.
            if (callback != null) {
                Dispatcher.post(new ErrorTask(callback, error, 1));
            }
        }
    }
}
