package app.model;

/** A text tag of a list row. */
public final class Tag {
    public final String text;

    public Tag(String text) {
        this.text = text;
    }
}
