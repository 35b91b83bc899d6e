package app.media;

/** A gallery entry's thumbnail: whether the system keeps one for it, and its file when known. */
public class ImageWriter {
    public boolean isCached;
    public String thumbPath;
}
