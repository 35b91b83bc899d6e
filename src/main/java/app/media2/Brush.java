package app.media2;

/**
 * A brush whose size a posted task updates.
 */
public final class Brush {
    public int size;

    public void update(int size) {
        this.size = size;
    }
}
