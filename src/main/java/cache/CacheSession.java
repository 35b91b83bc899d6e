package cache;

import java.util.HashMap;

/** Cached values kept in slots, each a map by id; a slot's map is made on first put. */
public final class CacheSession {
    public final HashMap[] cache;

    public CacheSession(int slots) {
        cache = new HashMap[slots];
    }
}
