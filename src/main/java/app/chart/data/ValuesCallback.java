package app.chart.data;

/** A view that reports its sizes: slot 0 its top inset, slot 1 its height (pixels). */
public interface ValuesCallback {
    void getSizes(int[] dst);
}
