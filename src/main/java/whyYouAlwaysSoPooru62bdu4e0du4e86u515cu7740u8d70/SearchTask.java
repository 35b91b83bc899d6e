package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import tl.PendingSender;
import tl.PendingType;

/**
 * Hands one message search's results to the observers of {@link GameHelper#messagesSearched}:
 * (String query, long chatId, long fromId, ArrayList results, boolean endReached). The end is
 * reached when fewer results came than were asked for.
 */
public final class SearchTask implements Runnable {
    private final DialogsLoader loader;
    private final TLRPC.TL_messages_search request;
    private final long chatId;
    private final long fromId;
    private final int limit;
    private final ArrayList results;

    public SearchTask(DialogsLoader loader, int offset, boolean includeBots, TLObject response, TLRPC.TL_messages_search request, long chatId, long fromId, int limit, ArrayList results, long maxId, int flags, PendingType pendingType, PendingSender pendingSender) {
        this.loader = loader;
        this.request = request;
        this.chatId = chatId;
        this.fromId = fromId;
        this.limit = limit;
        this.results = results;
    }

    @Override
    public void run() {
        loader.getNotificationCenter().postNotificationName(GameHelper.messagesSearched, request.q, chatId, fromId, results, results.size() < limit);
    }
}
