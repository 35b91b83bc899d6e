package actions;

/** Where an upload session's events come from: a log source and the last event id it sent. */
public final class Source {
    public final String name;
    public final long lastEventId;

    public Source(String name, long lastEventId) {
        this.name = name;
        this.lastEventId = lastEventId;
    }
}
