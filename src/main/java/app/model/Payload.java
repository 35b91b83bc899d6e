package app.model;

/** The dialog a list row shows: its id and whether it is a folder. */
public final class Payload {
    public final long id;
    public final boolean isFolder;

    public Payload(long id, boolean isFolder) {
        this.id = id;
        this.isFolder = isFolder;
    }
}
