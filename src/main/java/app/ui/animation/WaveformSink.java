package app.ui.animation;

/** Takes decoded audio samples: the first count of samples are new. */
public interface WaveformSink {
    void onSamples(short[] samples, int count);
}
