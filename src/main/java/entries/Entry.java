package entries;

/** What a dropped-events report is about. */
public interface Entry {
}
