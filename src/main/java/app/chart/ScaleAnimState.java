package app.chart;

/**
 * Progress of a chart's enter or exit scaling, about (pivotX, pivotY).
 */
public final class ScaleAnimState {
    public float progress;
    public float pivotX, pivotY;
}
