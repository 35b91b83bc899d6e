package api;

/** The colour swatches a picker offers, in order. */
public class FreeMatchCompanion {
    public final int[] colors;

    public FreeMatchCompanion(int... colors) {
        this.colors = colors;
    }

    /** The colour of swatch index; indexes past the end wrap around. */
    public int select(int index) {
        return colors[Math.floorMod(index, colors.length)];
    }
}
