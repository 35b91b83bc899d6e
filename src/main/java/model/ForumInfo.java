package model;

/** The forum topic a message belongs to (0: the chat itself). */
public class ForumInfo {
    public final int topicId;

    public ForumInfo(int topicId) {
        this.topicId = topicId;
    }
}
