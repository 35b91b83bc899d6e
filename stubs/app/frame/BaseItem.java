// Stands in for exoplayer's Timeline: windows and periods of the media being played.
package app.frame;

public abstract class BaseItem {
    /** The number of windows. */
    public abstract int size();

    /** Fills source with window i. */
    public abstract ItemSource getItem(int i, ItemSource source, boolean setIds);

    /** Fills cursor with period i. */
    public abstract ItemCursor insert(int i, ItemCursor cursor, long defaultPositionProjectionUs);

    /** The number of periods. */
    public abstract int count();

    /** The index of the period with uid object, or -1. */
    public abstract int indexOf(Object object);

    /** The uid of period i. */
    public abstract Object get(int i);
}
