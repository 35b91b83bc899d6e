package tl;

/** A name (username) as the cache keeps it, and the id it resolves to. */
public final class ImageWriter {
    public final String key;
    public final long id;

    public ImageWriter(String key, long id) {
        this.key = key;
        this.id = id;
    }
}
