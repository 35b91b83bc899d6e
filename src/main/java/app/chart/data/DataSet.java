package app.chart.data;

/**
 * A chart's data set and the header above it: the header reports its sizes into sizes, and
 * listener hears when they change.
 */
public class DataSet {
    /** Height the header was last measured with (pixels). */
    public int lastHeight;
    /** The header's top inset in dp. */
    public float guardian;
    public ValuesCallback header;
    public final int[] sizes = new int[2];
    public Runnable listener;

    /** Reads the header's sizes; when they changed, tells the listener. */
    public static void process(DataSet set) {
        if (set.header == null) {
            return;
        }
        int top = set.sizes[0], height = set.sizes[1];
        set.header.getSizes(set.sizes);
        if ((top != set.sizes[0] || height != set.sizes[1]) && set.listener != null) {
            set.listener.run();
        }
    }
}
