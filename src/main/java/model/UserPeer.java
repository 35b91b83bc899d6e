package model;

import org.telegram.tgnet.TLRPC;

/** A user that reached the app with a notification. */
public class UserPeer extends Peer {
    public final TLRPC.User user;

    public UserPeer(TLRPC.User user) {
        this.user = user;
    }
}
