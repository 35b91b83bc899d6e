package app.weights;

/** An item with a weight between 0 and 1. */
public class WeightedItem {
    public final float weight;

    public WeightedItem(float weight) {
        this.weight = weight;
    }
}
