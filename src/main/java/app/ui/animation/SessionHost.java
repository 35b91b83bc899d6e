package app.ui.animation;

/** The session a gallery panel belongs to. */
public final class SessionHost {
    private SessionHost() {
    }

    /** What a gallery panel reports back to; kept by BasePanel for its owner. */
    public interface Callback {
    }
}
