/*
 * Applies one peer's loaded stories response: it clears the peer's loading mark, then, for a
 * stories reply, registers its users and chats, builds a peer-stories entry from it, queues that
 * entry for storage and passes it to the handler.
 */
package core;

import android.view.View;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;
import app.anim.ClickHandler;
import app.anim.StoryLoader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * A peer's stories reply on the UI thread: the peer stops loading, its users and chats are kept,
 * its stories are stored and handed to the click handler.
 */
public final class StoryResultTask implements Runnable {
    public final StoryLoader loader;
    public final TLObject response;
    public final long peerId;
    public final View view;
    public final ClickHandler handler;
    public final AccountHolder holder;

    public StoryResultTask(StoryLoader loader, TLObject response, long peerId, View view, ClickHandler handler, AccountHolder holder, int unused) {
        this.loader = loader;
        this.response = response;
        this.peerId = peerId;
        this.view = view;
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Loading is cleared and the view redrawn before the type check, so a failed or unexpected
        // response still ends the loading state.
        holder.getStoriesController().setLoading(peerId, false);
        view.invalidate();
        if (!(response instanceof TLRPC.TL_stories_stories)) {
            return;
        }
        TLRPC.TL_stories_stories res = (TLRPC.TL_stories_stories) response;
        holder.putUsers(res.users);
        holder.putChats(res.chats);
        TLRPC.TL_peerStories peer = new TLRPC.TL_peerStories();
        TLRPC.InputPeer input = holder.getInputPeer(peerId);
        // The peer kind follows the input peer: a user input gives a user peer, a channel input a
        // channel peer, anything else a chat peer; for example TL_inputPeerChannel yields
        // TL_peerChannel.
        peer.peer = input instanceof TLRPC.TL_inputPeerUser ? new TLRPC.TL_peerUser() : input instanceof TLRPC.TL_inputPeerChannel ? new TLRPC.TL_peerChannel() : new TLRPC.TL_peerChat();
        peer.peer.user_id = input.user_id;
        peer.peer.chat_id = input.chat_id;
        peer.peer.channel_id = input.channel_id;
        peer.stories.addAll(res.stories);
        ArrayList<TLRPC.TL_peerStories> items = new ArrayList<>();
        items.add(peer);
        MessagesStorage storage = MessagesStorage.getInstance(holder.currentAccount);
        // Saving is posted to the storage queue, so the handler below is called without waiting
        // for the write.
        storage.storageQueue.postRunnable(() -> ChatFragment2.saveStories(storage, items));
        handler.onStoriesLoaded(peer);
    }
}
