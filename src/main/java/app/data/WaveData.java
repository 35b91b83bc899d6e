package app.data;

import java.util.ArrayList;

/**
 * Chart data: series of equal length, their samples spread evenly over x 0..1, and the largest
 * value.
 */
public final class WaveData {
    public final ArrayList<Series> series;
    public final float[] xPositions;
    public final int maxValue;

    public WaveData(ArrayList<Series> series) {
        this.series = series;
        int n = series.isEmpty() ? 0 : series.get(0).values.length;
        xPositions = new float[n];
        for (int i = 0; i < n; i++) xPositions[i] = n < 2 ? 0f : i / (float) (n - 1);
        int max = 0;
        for (Series s : series) for (int v : s.values) max = Math.max(max, v);
        maxValue = max;
    }
}
