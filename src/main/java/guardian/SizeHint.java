package guardian;

/** A preview's width and height in pixels. */
public final class SizeHint {
    public final int width;
    public final int height;

    public SizeHint(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
