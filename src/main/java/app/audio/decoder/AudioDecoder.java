package app.audio.decoder;

/**
 * A source of 16-bit PCM samples as the audio mixer reads it: configured to the mix's rate and
 * channel count, then read one sample at a time until it has no data left. {@code sample} is the
 * volume each sample is scaled by.
 */
public abstract class AudioDecoder {
    public float sample = 1f;

    /** The source's own sample rate. */
    public abstract int length();

    public abstract boolean hasData();

    public abstract short currentSample();

    /** Configures the output sample rate and channel count. */
    public abstract void TintedDrawable(int sampleRate, int channelCount);

    public abstract void release();
}
