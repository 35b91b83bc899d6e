package eventstore;

/** Called when the events of an upload session are to be flushed. */
public interface Acceptor {
    void flushEvents(Object session);
}
