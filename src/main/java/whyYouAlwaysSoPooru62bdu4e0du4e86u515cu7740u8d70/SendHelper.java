package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/** Per-account albums waiting to go out, under "group_" + chat id, and their sending. */
public final class SendHelper extends MessageHub {

    /** The helpers of all accounts. */
    public static final ConcurrentHashMap<Integer, SendHelper> shared = new ConcurrentHashMap<>();

    public final HashMap<String, ArrayList<GroupEntry>> groups = new HashMap<>();

    public SendHelper(int account) {
        super(account);
    }

    public static SendHelper getInstance(int account) {
        return shared.computeIfAbsent(account, SendHelper::new);
    }

    /**
     * Sends the album's messages in one request (see SendMessagesHelper#sendMultiMediaRequest);
     * with remove the album leaves the waiting ones.
     */
    public void process(GroupEntry entry, boolean remove) {
        TLRPC.TL_messages_sendMultiMedia req = new TLRPC.TL_messages_sendMultiMedia();
        req.peer = getMessagesController().getInputPeer(entry.id);
        ArrayList<TLRPC.Message> messages = new ArrayList<>();
        for (NameUtil message : entry.peerId) {
            messages.add(message.messageOwner);
            req.multi_media.add(message.messageOwner);
        }
        if (remove) {
            groups.remove("group_" + entry.id);
        }
        getSendMessagesHelper().sendMultiMediaRequest(req, messages, null, null, null, null);
    }
}
