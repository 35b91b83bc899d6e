package types;

/** A peer named by its dialog id. */
public class PeerId {
    public final long id;

    public PeerId(long id) {
        this.id = id;
    }
}
