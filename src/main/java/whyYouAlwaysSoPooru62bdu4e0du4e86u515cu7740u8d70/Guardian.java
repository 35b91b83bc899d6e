package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** The kinds of server objects the participant search and link handlers take. */
public final class Guardian {

    /** Any server answer. */
    public interface Companion {
    }

    /** A user. */
    public interface Track {
    }

    /** A chat. */
    public interface Entry {
    }

    /** One member of a chat: the peer it is. */
    public abstract static class DialogItem extends TLObject {
        public TLRPC.Peer peer;
    }

    /** One page of a chat's members, with the users and chats they name. */
    public static class ParticipantsResult extends TLObject {
        public int count;
        public ArrayList<TLObject> participants = new ArrayList<>();
        public ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        public ArrayList<TLRPC.User> users = new ArrayList<>();
    }
}
