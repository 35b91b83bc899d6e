// Stands in for exoplayer's ListenerSet.Event: run once for each listener.
package playerutil;

public interface ListenerEvent {
    void unbind(Object listener);
}
