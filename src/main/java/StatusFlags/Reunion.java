package StatusFlags;

/** A task that returns a value when run. */
public interface Reunion {
    int run();
}
