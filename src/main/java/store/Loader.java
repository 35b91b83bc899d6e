package store;

/** Loads one value (a file, a config); may fail. */
public interface Loader {
    Object load() throws Exception;
}
