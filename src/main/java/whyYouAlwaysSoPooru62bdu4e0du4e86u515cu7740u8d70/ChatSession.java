package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Per-chat settings keys.
 */
public final class ChatSession {

    /**
     * The settings key of a chat's notification sound: the dialog id, then "_" and the topic when
     * the topic is not 0. withTopic false names the whole chat whatever the topic.
     */
    public static String getSoundKey(int topicId, long dialogId, boolean withTopic) {
        if (withTopic && topicId != 0) {
            return dialogId + "_" + topicId;
        }
        return String.valueOf(dialogId);
    }
}
