package model;

import org.telegram.tgnet.TLRPC;

/** A chat that reached the app with a notification. */
public class ChatPeer extends Peer {
    public final TLRPC.Chat chat;

    public ChatPeer(TLRPC.Chat chat) {
        this.chat = chat;
    }
}
