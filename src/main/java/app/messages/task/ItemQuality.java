package app.messages.task;

public final class ItemQuality {
    public static final class ActionTask {
        /** The quality level of forum posts. */
        public static final int forumPosts = 3;
    }
}
