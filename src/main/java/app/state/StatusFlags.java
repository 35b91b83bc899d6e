package app.state;

import java.util.concurrent.ConcurrentHashMap;

/** Status values by key, kept for the running process. */
public final class StatusFlags {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private StatusFlags() {
    }

    public static void put(String key, String value) {
        values.put(key, value);
    }
}
