package shop;

import java.util.Map;

import loading.LoadRequest;

/** Finds stored values by request key, each kept with the version it was stored at. */
public final class Finder {
    /** Versions below the first seed are never stored. */
    public static final int[] seeds = {1};

    /** The value under the request's key when it was stored at minVersion or later, else null. */
    public Object lookup(long minVersion, LoadRequest request, Map map) {
        Object stored = map.get(request.key);
        if (stored instanceof Versioned && ((Versioned) stored).version >= Math.max(minVersion, seeds[0])) {
            return ((Versioned) stored).value;
        }
        return null;
    }

    /** A stored value and its version. */
    public static final class Versioned {
        public final long version;
        public final Object value;

        public Versioned(long version, Object value) {
            this.version = version;
            this.value = value;
        }
    }
}
