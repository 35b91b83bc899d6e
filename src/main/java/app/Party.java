package app;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Server answers and the parts of them that list and send tasks take. */
public final class Party {
    private Party() {
    }

    /** Any answer of the server to a request. */
    public interface Companion {
    }

    /** The answer to a send: the updates it produced. */
    public static class Response extends TLObject implements Companion {
        public final ArrayList<TLObject> updates = new ArrayList<>();
    }

    /** What a send was asked to do besides sending (schedule date, silent). */
    public static class Extras {
        public int scheduleDate;
        public boolean silent;
    }

    /** The story (or null) a bot query was typed under. */
    public static class Story {
        public int id;
        public long peerId;
    }

    /** A loaded message of a list and its media (null for text). */
    public static class ChatMessage {
        public int id;
        public String text;
        public TLRPC.MessageMedia media;
    }

    /** One result of an inline bot: a document, a photo, a game, or a link/text (extra). */
    public static class Entry extends TLObject {
        public String type;
        public TLRPC.Document document;
        public TLRPC.Photo photo;
        public String extra;
        public TLObject inline;
        /** How the bot asked its results to be shown (0 list, 1 gallery). */
        public int entryType;
    }
}
