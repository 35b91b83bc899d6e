// Stands in for exoplayer's AudioSink.Listener: what the audio sink tells its renderer.
package audio;

public interface SinkListener {
    void onAttach();

    void onDetach();

    void onFlagChanged(boolean enabled);

    void onStop();

    void onWarn(Exception error);

    void onPlay(long bufferSizeMs, int bufferSize, long elapsedSinceLastFeedMs);

    void onTick(long positionMs);
}
