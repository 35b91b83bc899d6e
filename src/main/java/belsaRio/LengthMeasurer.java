package belsaRio;

/** Measures an item for sorting by size. */
public interface LengthMeasurer {
    int measure(Object item);
}
