package app.anim;

/** Shared types of the stories feed. */
public final class StatusFlags {
    /** Receives one value: a fetch result or a stories reply. */
    public interface Callback {
        void accept(Object value);
    }
}
