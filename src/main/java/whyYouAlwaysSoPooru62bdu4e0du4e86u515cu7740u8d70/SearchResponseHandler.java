/*
 * Handles the reply to a message search. The constructor captures the request and its parameters
 * in final fields. run turns up to 20 found messages into NameUtil items with the query applied,
 * then passes those items, the raw response and every captured value to a new SearchTask through
 * Dispatcher.dispatch.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import model.ChatMessage;
import model.MessageBatch;
import org.telegram.tgnet.TLObject;
import tl.PendingSender;
import tl.PendingType;

public final class SearchResponseHandler implements RequestDelegate {
    public final DialogsLoader peer;
    public final String query;
    public final int offset;
    public final boolean includeBots;
    public final TLRPC.TL_messages_search request;
    public final long chatId;
    public final long fromId;
    public final int limit;
    public final long maxId;
    public final int flags;
    public final PendingType pendingType;
    public final PendingSender pendingSender;

    /**
     * Stores each argument unchanged; nothing is checked here.
     */
    public SearchResponseHandler(DialogsLoader peer, String query, int offset, boolean includeBots, TLRPC.TL_messages_search request, long chatId, long fromId, int limit, long maxId, int flags, PendingType pendingType, PendingSender pendingSender) {
        this.peer = peer;
        this.query = query;
        this.offset = offset;
        this.includeBots = includeBots;
        this.request = request;
        this.chatId = chatId;
        this.fromId = fromId;
        this.limit = limit;
        this.maxId = maxId;
        this.flags = flags;
        this.pendingType = pendingType;
        this.pendingSender = pendingSender;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        int offset = this.offset;
        boolean includeBots = this.includeBots;
        TLRPC.TL_messages_search request = this.request;
        long chatId = this.chatId;
        long fromId = this.fromId;
        int limit = this.limit;
        long maxId = this.maxId;
        int flags = this.flags;
        PendingType pendingType = this.pendingType;
        PendingSender pendingSender = this.pendingSender;
        DialogsLoader loader = this.peer;
        String query = this.query;
        // Throws NullPointerException right away if loader is null, before any items are built.
        loader.getClass();
        // Built on both paths, so SearchTask always gets a non-null list, which is empty when
        // error is set.
        ArrayList results = new ArrayList();
        if (error == null) {
            // A successful response is assumed to be a MessageBatch; any other type throws
            // ClassCastException.
            MessageBatch batch = (MessageBatch) response;
            // at most the first 20 found messages are turned into items
            int count = Math.min(batch.messages.size(), 20);

            // For example, 35 messages give count 20 and use indices 0 to 19, while 5 messages
            // give count 5 and are all used.
            for (int index = 0; index < count; ++index) {
                ChatMessage message = (ChatMessage) batch.messages.get(index);
                NameUtil item = new NameUtil(loader.dialogs, message, false, false);
                item.applyQuery(query);
                results.add(item);
            }
        }

        // Runs whether or not error is null; error itself is not passed on, only the response and
        // the results.
        Dispatcher.dispatch(
                new SearchTask(loader, offset, includeBots, response, request, chatId, fromId, limit, results, maxId, flags, pendingType, pendingSender)
        );
    }
}
