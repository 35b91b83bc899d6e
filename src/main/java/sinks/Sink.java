package sinks;

/** Takes one delivered value: a loaded result, or null when nothing could be loaded. */
public interface Sink {
    void deliver(Object value);
}
