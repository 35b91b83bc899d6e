package core;

/** A chat or contact of a user-ordered list: its position and whether it is pinned. */
public final class SortItem {
    public final long rank;
    public final boolean pinned;

    public SortItem(long rank, boolean pinned) {
        this.rank = rank;
        this.pinned = pinned;
    }
}
