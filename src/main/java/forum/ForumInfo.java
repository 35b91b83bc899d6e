package forum;

/**
 * A kind and the value that goes with it: for kinds 2 and 3, the time until which it holds.
 */
public final class ForumInfo {
    public final int type;
    public final long position;
    /** As a header image's source: its easing mode and its media. */
    public int easing;
    public MediaInfo media;

    public ForumInfo(int type, long position) {
        this.type = type;
        this.position = position;
    }
}
