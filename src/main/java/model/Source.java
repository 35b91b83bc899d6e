package model;

/** Where a request came from; kind is the dialog id. */
public class Source {
    public final long kind;

    public Source(long kind) {
        this.kind = kind;
    }
}
