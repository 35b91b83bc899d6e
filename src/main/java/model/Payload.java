package model;

/** The chat a request is about; kind is the chat's id. */
public class Payload {
    public final long kind;

    public Payload(long kind) {
        this.kind = kind;
    }
}
