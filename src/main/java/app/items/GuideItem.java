package app.items;

/** A tip of the guide and when it was last shown (ms). */
public class GuideItem {
    public final long shownAt;

    public GuideItem(long shownAt) {
        this.shownAt = shownAt;
    }
}
