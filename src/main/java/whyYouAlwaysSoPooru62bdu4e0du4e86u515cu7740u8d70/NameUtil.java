package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** One message as the screens and controllers of an account handle it. */
public class NameUtil {

    public final int currentAccount;
    public final TLRPC.Message messageOwner;

    public NameUtil(int account, TLRPC.Message message, boolean generateLayout, boolean checkMediaExists) {
        currentAccount = account;
        messageOwner = message;
    }

    public int getId() {
        return messageOwner.id;
    }

    /** The dialog the message is in: a user's id, or minus a chat's or channel's id. */
    public long getDialogId() {
        TLRPC.Peer peer = messageOwner.peer_id;
        if (peer == null) {
            return 0;
        }
        return peer.user_id != 0 ? peer.user_id : peer.chat_id != 0 ? -peer.chat_id : -peer.channel_id;
    }
}
