package app.search.indexing;

/** A function of no arguments: each call makes and returns its value. */
public interface ActionItem {
    Object create();
}
