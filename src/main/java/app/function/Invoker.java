package app.function;

/**
 * A function of two arguments.
 */
public interface Invoker {
    Object invoke(Object first, Object second);
}
