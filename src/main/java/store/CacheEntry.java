package store;

import java.util.HashMap;

import async.Deferred;

/** A cached value by name; pending is its load in progress (or done). */
public final class CacheEntry {
    public static final HashMap<String, CacheEntry> instances = new HashMap<>();
    public final String name;
    public Deferred pending;

    public CacheEntry(String name) {
        this.name = name;
        synchronized (instances) {
            instances.put(name, this);
        }
    }
}
