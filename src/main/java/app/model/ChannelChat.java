package app.model;

import org.telegram.tgnet.TLRPC;

/**
 * A channel as the join prompt sees it: its id, and whether the user left it or was removed.
 */
public final class ChannelChat implements PeerObject {
    /** The channel's id. */
    public final long which;
    public final String username;
    public boolean left;
    public boolean kicked;

    public ChannelChat(TLRPC.Chat chat) {
        this.which = chat.id;
        this.username = chat.username;
        this.left = chat.left;
    }
}
