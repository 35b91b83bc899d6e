package app.anim;

/** Shared types of the stories feed. */
public final class StatusFlags {
    /** The kinds of a story page's media, as the page tasks read them. */
    public static final org.telegram.ui.Components.qc[] items = org.telegram.ui.Components.qc.values();

    /** Receives one value: a fetch result or a stories reply. */
    public interface Callback {
        void accept(Object value);
    }
}
