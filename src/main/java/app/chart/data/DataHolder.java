package app.chart.data;

/** Side lengths (px) of the square previews a saved image may be scaled to, smallest first. */
public final class DataHolder {
    public static final int[] elements = {160, 320, 640};

    private DataHolder() {
    }
}
