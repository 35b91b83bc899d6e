/*
 * Runs on the thread that delivers the search reply and drops an error or unexpected reply there;
 * everything else happens inside one block posted through Dispatcher. That block caches the
 * reply's users and chats for the account, cuts list back to offset rows and appends the new page.
 * It then points guide at the peer's first found message and hands the list, total count, page
 * index and end flag to the chat screen.
 */
package app.request;

import java.util.List;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.HostFragment;

import model.Anchor;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * The reply to a chat's message search: the page found at offset replaces what list held from
 * there on, and the chat shows it, scrolled to the page's first message. A failed search changes
 * nothing.
 */
public final class AnimalFriend implements RequestDelegate {
    /**
     * The same list object the chat screen shows; this reply changes it in place.
     */
    private final List list;
    private final int offset, limit, pageSize;
    private final ChatSession session;
    private final HostFragment chat;
    private final Anchor guide, peer;

    public AnimalFriend(List list, int offset, int limit, ChatSession session, HostFragment chat, Anchor guide, int pageSize, Anchor peer) {
        this.list = list;
        this.offset = offset;
        this.limit = limit;
        this.session = session;
        this.chat = chat;
        this.guide = guide;
        this.pageSize = pageSize;
        this.peer = peer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run(TLObject response, TLRPC.TL_error error) {
        if (error != null || !(response instanceof TLRPC.messages_Messages)) {
            return;
        }
        TLRPC.messages_Messages res = (TLRPC.messages_Messages) response;
        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.post(() -> {
            AccountHolder holder = AccountHolder.getInstance(session.account);
            holder.putUsers(res.users);
            holder.putChats(res.chats);
            // Trims from the end, e.g. 60 rows with offset 40 removes 20; a list already shorter
            // than offset loses nothing and the page is appended after it.
            while (list.size() > offset) {
                list.remove(list.size() - 1);
            }
            list.addAll(res.messages);
            guide.dialogId = peer.dialogId;
            // An empty page leaves messageId at 0.
            guide.messageId = res.messages.isEmpty() ? 0 : res.messages.get(0).id;
            // Page index is offset / pageSize, e.g. 40 / 20 = 2; the end flag is set when fewer
            // than limit messages came back, e.g. 12 < 20.
            chat.showSearchResults(list, res.count, offset / pageSize, res.messages.size() < limit, guide);
        });
    }
}
