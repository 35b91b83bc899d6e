package app.peers;

/** One item a search can return: partner is its id, the flags say whether it plays back. */
public class Entry {
    public long partner;
    public boolean animated;
    public boolean video;

    public Entry(long partner, boolean animated, boolean video) {
        this.partner = partner;
        this.animated = animated;
        this.video = video;
    }
}
