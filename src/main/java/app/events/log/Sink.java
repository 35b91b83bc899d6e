package app.events.log;

import app.store.Database;
import app.time.Clock;

/** Where events are kept until sent: their database and the clock that times retries. */
public class Sink {
    public final Database store;
    public final Clock clock;

    public Sink(Database store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }
}
