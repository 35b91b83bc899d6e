package app.holder;

/** What a chat keeps on the device: the type flags of its files, the bytes per flag slot (see TypeIndex), and whether it is pinned. */
public class UsageStats {
    public final int[] types;
    public final long[] sizes;
    public final boolean pinned;

    public UsageStats(int[] types, long[] sizes, boolean pinned) {
        this.types = types;
        this.sizes = sizes;
        this.pinned = pinned;
    }
}
