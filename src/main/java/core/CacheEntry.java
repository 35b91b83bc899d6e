package core;

/** An id looked up once, with the time it was stored. */
public final class CacheEntry {
    public final long id;
    public final long time;

    public CacheEntry(long id) {
        this.id = id;
        this.time = System.currentTimeMillis();
    }
}
