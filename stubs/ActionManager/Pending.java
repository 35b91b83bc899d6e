// Stands in for exoplayer's analytics event time: when an event happened and which event it was.
package ActionManager;

public final class Pending {
    public final long realtimeMs;
    public int eventId;

    public Pending(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
