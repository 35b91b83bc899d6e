package app.weights;

/** Weighted items of a list; mode is the order they were last sorted in. */
public final class WeightConfig {
    public static int mode;

    private WeightConfig() {
    }
}
