package core;

/**
 * Something waiting on a batch of requests, known by its key.
 */
public class ImageWriter {
    public final long key;

    public ImageWriter(long key) {
        this.key = key;
    }
}
