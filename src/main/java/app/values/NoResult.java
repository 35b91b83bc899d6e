package app.values;

/**
 * The "no value" a block is started or resumed with.
 */
public enum NoResult {
    Unit
}
