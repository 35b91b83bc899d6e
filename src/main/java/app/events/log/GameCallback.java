package app.events.log;

/** A pending dropped-events report: runner counts the events, host takes the report. */
public final class GameCallback {
    public final Object runner;
    public final Object host;

    public GameCallback(Object runner, Object host) {
        this.runner = runner;
        this.host = host;
    }
}
