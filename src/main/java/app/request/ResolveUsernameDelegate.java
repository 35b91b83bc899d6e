/*
 * run gets the reply to a username lookup and looks for a channel with the expected name among the
 * returned chats. Only when one is found are the users and chats cached in AccountHolder and saved
 * through MessagesStorage. The join prompt then goes to the application handler as an
 * AnimationHost2, and only for a channel the user has left without being kicked.
 */
package app.request;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import app.model.ChannelChat;

/**
 * Reply to a news-channel username lookup: caches and stores the users and chats it names, then
 * prompts to join the channel when the user is not in it. Tag 0 is the fixed name's lookup, 1 the
 * one of PeerChatRouter.channelName.
 */
public final class ResolveUsernameDelegate implements RequestDelegate {
    public final AccountHolder accountHolder;
    public final MessagesStorage storage;
    public final Context context;
    public final int account;
    /**
     * Picks the name to match and travels on as the prompt's which.
     */
    public final int tag;

    public ResolveUsernameDelegate(AccountHolder accountHolder, MessagesStorage storage, Context context, int account, int tag) {
        this.accountHolder = accountHolder;
        this.storage = storage;
        this.context = context;
        this.account = account;
        this.tag = tag;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (error != null || !(response instanceof TLRPC.TL_contacts_resolvedPeer)) {
            return;
        }
        TLRPC.TL_contacts_resolvedPeer result = (TLRPC.TL_contacts_resolvedPeer) response;
        // Any tag other than 0 matches PeerChatRouter.channelName, read at reply time.
        String name = tag == 0 ? "SampleNewsFeed" : PeerChatRouter.channelName;
        TLRPC.Chat found = null;
        for (TLRPC.Chat chat : result.chats) {
            // Only a TL_channel counts, compared without case; the first match wins.
            if (chat instanceof TLRPC.TL_channel && name.equalsIgnoreCase(chat.username)) {
                found = chat;
                break;
            }
        }
        // Without a match nothing is cached or stored.
        if (found == null) {
            return;
        }
        // Caching and saving come before the prompt, so the chat is known when the prompt's join
        // button runs.
        accountHolder.putUsers(result.users);
        accountHolder.update(result.chats, false);
        storage.save(result.users, result.chats, false, true);
        ChannelChat chat = new ChannelChat(found);
        if (chat.left && !chat.kicked) {
            // Posting lets the dialog be built on the application handler's thread rather than on
            // the reply's.
            ApplicationLoader.applicationHandler.post(new AnimationHost2(account, context, chat, tag));
        }
    }
}
