package viewer;

/** Gives a viewer screen the entry of an id, or null when it has none. */
public interface EntryProvider {
    Entry getEntry(long id);
}
