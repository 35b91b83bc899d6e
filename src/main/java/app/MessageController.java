package app;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** One loaded message list (of a type: chat, search, media) with the tags and names its messages use. */
public class MessageController {
    /** A hashtag in a message's text. */
    public static final Pattern pattern = Pattern.compile("(^|\\s)#(\\w+)");

    public final int type;
    public final ArrayList<Object> tags = new ArrayList<>();
    public final ArrayList<Object> names = new ArrayList<>();
    public final ArrayList<DialogHelper> messages = new ArrayList<>();

    public MessageController(int type) {
        this.type = type;
    }

    /** The controller that keeps this list's tags and names: the list itself. */
    public MessageController getMessagesController() {
        return this;
    }

    /** Puts tags in; replace drops the old ones first. */
    public void setTags(ArrayList tags, boolean replace) {
        if (replace) {
            this.tags.clear();
        }
        this.tags.addAll(tags);
    }

    /** Puts names (users and chats) in; replace drops the old ones first. */
    public void setNames(ArrayList names, boolean replace) {
        if (replace) {
            this.names.clear();
        }
        this.names.addAll(names);
    }
}
