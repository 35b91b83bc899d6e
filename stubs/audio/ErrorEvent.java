// Stands in for exoplayer's posted audio sink error event.
package audio;

public final class ErrorEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;
    public final int kind;

    public ErrorEvent(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
