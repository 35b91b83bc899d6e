package app.spans;

/**
 * The colour of one token name in a code theme.
 */
public final class ColorItem {

    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
