package app.chart;

/**
 * A horizontal grid line of a chart at value, with its label.
 */
public final class ChartPoint {
    public final int value;
    public final String label;

    public ChartPoint(int value) {
        this.value = value;
        this.label = String.valueOf(value);
    }
}
