package persistence;

/** Work run on the event database; returns its result. */
public interface StoreFunction {
    Object apply(Object input);
}
