package support;

/** Holds something that must be given back. */
public interface Releasable {
    void release();
}
