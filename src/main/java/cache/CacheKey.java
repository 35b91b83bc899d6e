package cache;

/** An entry of a CacheSession: which of its maps (slot) and the key in it. */
public final class CacheKey {
    public final int slot;
    public final long key;

    public CacheKey(int slot, long key) {
        this.slot = slot;
        this.key = key;
    }
}
