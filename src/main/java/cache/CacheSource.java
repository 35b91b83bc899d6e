package cache;

/** Where cached values come from when the cache holds none. */
public interface CacheSource {
}
