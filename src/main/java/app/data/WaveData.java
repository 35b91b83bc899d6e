package app.data;

import java.util.ArrayList;

/**
 * Chart data: series of equal length, each sample's bar starting at x i/n of 0..1, and the largest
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
        for (int i = 0; i < n; i++) xPositions[i] = i / (float) n;
        int max = 0;
        for (Series s : series) for (int v : s.values) max = Math.max(max, v);
        maxValue = max;
    }
}
