package runners;

/** Counts something up to now; go returns the current count. */
public interface Runner {
    long go();
}
