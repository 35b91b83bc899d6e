package app;

/** The account that launch-time work is for. */
public final class ModeState {
    public static volatile int current;

    private ModeState() {
    }
}
