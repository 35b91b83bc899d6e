// Stands in for exoplayer's posted audio underrun event.
package audio;

public final class TimingEvent implements Runnable {
    private final EventDispatcher dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long elapsedSinceLastFeedMs;
    public final int kind;

    public TimingEvent(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
