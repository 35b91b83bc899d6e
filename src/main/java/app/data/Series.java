package app.data;

/**
 * One named series of chart values, drawn in its colour.
 */
public final class Series {
    public final String name;
    public final int[] values;
    public final int color;

    public Series(String name, int[] values, int color) {
        this.name = name;
        this.values = values;
        this.color = color;
    }
}
