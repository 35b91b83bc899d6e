package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Per-chat settings keys.
 */
public final class ChatSession extends MessageHub {
    /** The account's cached chat entries by dialog id, and the same entries in list order. */
    public final peer.PeerId peer = new peer.PeerId();
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    public boolean refreshing;

    public ChatSession(int account) {
        super(account);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** Tells the account's screens to show the chat list again. */
    public void reload() {
        Dispatcher.send(() -> getNotificationCenter().postNotificationName(GameHelper.dialogsNeedReload));
    }

    /**
     * The settings key of a chat's notification sound: the dialog id, then "_" and the topic when
     * the topic is not 0. Both forms callers use (the flag set or not) name the topic's own key, so
     * a topic's sound, path and flags are read back under the key they were saved under.
     */
    public static String getSoundKey(int topicId, long dialogId, boolean flag) {
        if (topicId != 0) {
            return dialogId + "_" + topicId;
        }
        return String.valueOf(dialogId);
    }
}
