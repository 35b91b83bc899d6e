package app.audio.decoder;

/**
 * Audio input as seen from its decoding side; maps the mixer's calls onto it.
 */
public abstract class AudioInput extends AudioDecoder {

    public abstract int getSampleRate();

    public abstract short readShort();

    public abstract void configure(int sampleRate, int channelCount);

    public abstract boolean hasRemaining();

    @Override
    public final int length() {
        return getSampleRate();
    }

    @Override
    public final boolean hasData() {
        return hasRemaining();
    }

    @Override
    public final short currentSample() {
        return readShort();
    }

    @Override
    public final void TintedDrawable(int sampleRate, int channelCount) {
        configure(sampleRate, channelCount);
    }
}
