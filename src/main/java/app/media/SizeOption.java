package app.media;

/** A size a picture can be shown in. */
public class SizeOption {
    public final int width;
    public final int height;

    public SizeOption(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
