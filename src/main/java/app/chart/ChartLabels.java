package app.chart;

import org.telegram.messenger.Utilities;

/**
 * Number helpers for labels and inputs.
 */
public final class ChartLabels {

    private ChartLabels() {
    }

    public static int clamp(int value, int min, int max) {
        return Utilities.clamp(value, max, min);
    }
}
