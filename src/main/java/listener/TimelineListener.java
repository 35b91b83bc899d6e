package listener;

/**
 * Told as a story pager moves: a page became current (advance), the scroll state changed (seek; 0
 * is at rest), and while pages scroll (updateRange: how far, from which page, and in which
 * direction).
 */
public interface TimelineListener {
    void advance(int position);

    void seek(int state);

    void updateRange(float progress, int start, int end);
}
