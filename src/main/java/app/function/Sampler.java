package app.function;

/**
 * A function of two arguments.
 */
public interface Sampler {
    Object invoke(Object first, Object second);
}
