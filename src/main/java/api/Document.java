package api;

/** A file the server sent for a score board row: its id and name. */
public class Document {
    public final long id;
    public final String name;

    public Document(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
