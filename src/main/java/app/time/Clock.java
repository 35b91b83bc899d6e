package app.time;

/** A clock that only moves forward, in milliseconds. */
public interface Clock {
    long elapsed();
}
