package app.model;

/** Filter label naming a peer by id. */
public final class ImageWriter extends Label {
    public final long value;

    public ImageWriter(long value) {
        this.value = value;
    }
}
