package api;

/** A deferred piece of work. */
public interface Listener {
    void execute();
}
