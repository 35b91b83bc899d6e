/*
 * Handles the reply to a message-list request and forwards it, with context captured when the
 * request was built, to AccountHolder.getItemCheckParamNotNull. The constructor stores every value
 * in final fields. run then works out an anchor message id from the returned messages and the
 * stored offset, and passes it on with the rest.
 */
package messages;

import java.util.ArrayList;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

public final class MessagesResponseCallback implements RequestDelegate {
    public final AccountHolder accountHolder;

    public final int length;

    public final int offset;
    public final long chatId, TintedDrawable;
    public final int unreadCount, maxId, minId, seqNo, sentDate, readDate, version, ptsCount, pinnedCount, pts, mode;
    public final boolean isPinned, isEnd, hasDraft;

    /**
     * The parameter order differs from the field declaration order (for example readDate comes
     * before unreadCount), so callers must follow this signature and not the field list.
     */
    public MessagesResponseCallback(AccountHolder accountHolder, int length, int offset, long chatId, long TintedDrawable, int maxId, int minId, int readDate, int unreadCount, int pinnedCount, int sentDate, int seqNo, int pts, int ptsCount, int mode, boolean hasDraft, int version, boolean isPinned, boolean isEnd) {
        this.accountHolder = accountHolder;
        this.length = length;
        this.offset = offset;
        this.chatId = chatId;
        this.TintedDrawable = TintedDrawable;
        this.maxId = maxId;
        this.minId = minId;
        this.readDate = readDate;
        this.unreadCount = unreadCount;
        this.pinnedCount = pinnedCount;
        this.sentDate = sentDate;
        this.seqNo = seqNo;
        this.pts = pts;
        this.ptsCount = ptsCount;
        this.mode = mode;
        this.hasDraft = hasDraft;
        this.version = version;
        this.isPinned = isPinned;
        this.isEnd = isEnd;
    }

    @Override
    public final void run(org.telegram.tgnet.TLObject response, TLRPC.TL_error error) {
        final int offset = this.offset;

        final long chatId = this.chatId;
        final long TintedDrawable = this.TintedDrawable;
        final int maxId = this.maxId;
        final int minId = this.minId;
        final int readDate = this.readDate;
        final int unreadCount = this.unreadCount;
        final int pinnedCount = this.pinnedCount;
        final int sentDate = this.sentDate;
        final int seqNo = this.seqNo;
        final int pts = this.pts;
        final int ptsCount = this.ptsCount;
        final boolean hasDraft = this.hasDraft;
        final int mode = this.mode;
        final int version = this.version;
        final boolean isPinned = this.isPinned;
        final boolean isEnd = this.isEnd;

        // A null response or a not-modified reply leads to no call at all; the error argument is
        // never read.
        if (response != null) {
            TLRPC.messages_Messages result = (TLRPC.messages_Messages) response;
            if (!(result instanceof TLRPC.TL_messages_messagesNotModified)) {
                ArrayList list = result.messages;
                int anchorMessageId;
                // With offset 0 or an empty list, the anchor falls back to the stored length.
                if (offset != 0 && !list.isEmpty()) {
                    // This default, the item CollectionUtils.Lists.getItem gives for index -1,
                    // stays in place when no entry passes the date test below.
                    anchorMessageId = ((TLRPC.Message) CollectionUtils.Lists.getItem(list, -1)).id;
                    // Search from the end for the first entry dated after offset
                    for (int index = list.size() - 1; index >= 0; index--) {
                        TLRPC.Message entry = (TLRPC.Message) list.get(index);
                        // With dates 300, 200, 100 at indexes 0 to 2 and offset 150, index 2 fails
                        // and index 1 matches, so its id becomes the anchor.
                        if (entry.date > offset) {
                            anchorMessageId = entry.id;
                            break;
                        }
                    }
                } else {
                    anchorMessageId = length;
                }
                // The list size is passed as a count next to the anchor id.
                accountHolder.getItemCheckParamNotNull(result, list.size(), chatId, TintedDrawable, maxId, anchorMessageId, offset, false, minId, readDate, unreadCount, pinnedCount, sentDate, seqNo, false, pts, ptsCount, mode, hasDraft, version, isPinned, isEnd, null);
            }
        }
    }
}
