package app.chart;

/**
 * Number helpers for labels and inputs.
 */
public final class ChartLabels {

    private ChartLabels() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
