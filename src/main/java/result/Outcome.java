package result;

/**
 * What a callback that produces no value gives back.
 */
public enum Outcome {
    DEFAULT
}
