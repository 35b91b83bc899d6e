package app.functions;

/** A one-argument function. */
public interface Transformer {
    Object length(Object value);
}
