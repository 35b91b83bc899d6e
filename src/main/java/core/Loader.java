package core;

/** Told that a load failed. */
public interface Loader {
    void onError(Exception e);
}
