// Stands in for exoplayer's posted "audio position advancing" event.
package audio;

public final class PositionEvent implements Runnable {
    public final int kind;
    private final long positionMs;
    private final EventDispatcher dispatcher;

    public PositionEvent(int kind, long positionMs, EventDispatcher dispatcher) {
        this.kind = kind;
        this.positionMs = positionMs;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioPositionAdvancing(positionMs);
    }
}
