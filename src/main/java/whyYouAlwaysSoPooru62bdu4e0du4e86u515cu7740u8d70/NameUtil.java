package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.Locale;

import org.telegram.tgnet.TLRPC;

import model.ChatMessage;

/** One message as the screens and controllers of an account handle it. */
public class NameUtil {

    public final int currentAccount;
    /** The recording this message is made from, while it is a video message being recorded. */
    public Helper helper;
    public final TLRPC.Message messageOwner;
    /** The same message, under the name the sending code reads it by. */
    public final TLRPC.Message message;

    /** The words of a search query found in the message's text, for highlighting. */
    public ArrayList<String> highlightedWords;
    /** Where the message ranks in a sorted list (its priority). */
    public app.chart.data.ChartEntry entry;

    /** The account whose notification centre hears about this message's playback. */
    public final int player;
    /** The message's id, as playback reports name it. */
    public final Index index = new Index();
    /** How far playback of the message got, 0 to 1. */
    public float volume;
    /** Whether the message plays in a loop. */
    public boolean looping;

    /** A message id as a reference. */
    public static final class Index {
        public int value;
    }

    public NameUtil(int account, ChatMessage message, boolean generateLayout, boolean checkMediaExists) {
        currentAccount = player = account;
        messageOwner = this.message = (TLRPC.Message) message;
        index.value = messageOwner != null ? messageOwner.id : 0;
    }

    public boolean isLooping() {
        return looping;
    }

    /** The same, for a message shown as a reply to replyTo (which may be null). */
    public NameUtil(int account, ChatMessage message, NameUtil replyTo, boolean generateLayout, boolean checkMediaExists) {
        this(account, message, generateLayout, checkMediaExists);
    }

    /** Keeps the words of the query that the message's text contains (case ignored). */
    public void applyQuery(String query) {
        highlightedWords = new ArrayList<>();
        if (query == null || messageOwner.message == null) {
            return;
        }
        String text = messageOwner.message.toLowerCase(Locale.ROOT);
        for (String word : query.trim().split("\\s+")) {
            if (!word.isEmpty() && text.contains(word.toLowerCase(Locale.ROOT))) {
                highlightedWords.add(word);
            }
        }
    }

    /** Messages the server sent without a sender were sent by userId. */
    public static void prepareMessages(long userId, ArrayList<TLRPC.Message> messages) {
        for (TLRPC.Message message : messages) {
            if (message.from_id == null) {
                message.from_id = new TLRPC.TL_peerUser();
                message.from_id.user_id = userId;
            }
        }
    }

    public int getId() {
        return messageOwner.id;
    }

    /** What the message says (a shared link's text); "" for a message without text. */
    public String getName() {
        return messageOwner.message != null ? messageOwner.message : "";
    }

    /** A settings key for an index: key followed by the number, e.g. format("score", 2) is "score2". */
    public static String format(String key, int index) {
        return key + index;
    }

    /** A peer's dialog id: a user's id, or minus a chat's or channel's id. */
    public static long getPeerId(TLRPC.Peer peer) {
        return peer == null ? 0 : peer.user_id != 0 ? peer.user_id : peer.chat_id != 0 ? -peer.chat_id : -peer.channel_id;
    }

    /** The dialog the message is in: a user's id, or minus a chat's or channel's id. */
    public long getDialogId() {
        TLRPC.Peer peer = messageOwner.peer_id;
        if (peer == null) {
            return 0;
        }
        return peer.user_id != 0 ? peer.user_id : peer.chat_id != 0 ? -peer.chat_id : -peer.channel_id;
    }

    /** Whether a search entry plays back: animated ones always, video ones when allowed. */
    public static boolean isPreferred(app.peers.Entry entry, boolean allowVideo) {
        return entry != null && (entry.animated || allowVideo && entry.video);
    }
}
