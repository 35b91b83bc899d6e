package app.search.indexing;

/** A function of one argument. */
public interface ItemHandler {
    Object invoke(Object it);
}
