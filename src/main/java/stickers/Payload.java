package stickers;

/** Where a picked sticker is to be placed: its centre on the canvas and its size, in pixels. */
public class Payload {
    public final float x, y, size;

    public Payload(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
