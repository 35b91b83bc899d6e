package entries;

/** An entry a task runs on; a lazily prepared resource is one. */
public interface SelectedEntry {
}
