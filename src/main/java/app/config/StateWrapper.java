package app.config;

/** The client state as a session carries it. */
public final class StateWrapper {
    public final StateHolder holder;

    public StateWrapper(StateHolder holder) {
        this.holder = holder;
    }
}
