package app.anim;

import org.telegram.tgnet.TLRPC;

/** The kinds of entries the story viewers pager pages through. */
public final class Guardian {

    /** One of the user's published stories: whose it is (dialogId) and the story. */
    public static final class ForumInfo {
        public final long dialogId;
        public final TLRPC.StoryItem story;

        public ForumInfo(long dialogId, TLRPC.StoryItem story) {
            this.dialogId = dialogId;
            this.story = story;
        }
    }
}
