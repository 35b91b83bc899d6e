// Stands in for exoplayer's ListenerSet.IterationFinishedEvent: run for each listener with the
// events of the iteration just finished.
package playerutil;

public interface IterationFinishedEvent {
    void bind(Object listener, EventFlags flags);
}
