package app.ref;

/**
 * A value one thread sets and another reads.
 */
public final class ResultHolder {
    public volatile Object result;
}
