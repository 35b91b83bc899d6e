package app.schedule;

/** Work run once on the event database; returns its result (null when there is none). */
public interface Dispatcher {
    Object updateAttempts();
}
