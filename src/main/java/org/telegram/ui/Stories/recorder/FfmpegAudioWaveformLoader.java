package org.telegram.ui.Stories.recorder;

import java.util.Arrays;

import app.ui.animation.WaveformSink;

/** Collects an audio track's waveform as its decoded chunks arrive, and hands each chunk on. */
public class FfmpegAudioWaveformLoader {
    public short[] waveform = new short[0];
    public WaveformSink sink;

    /** Appends the first count samples of the chunk to the waveform and passes them to the sink. */
    public static void 游戏发生在一个被称作提瓦特的幻想世界(FfmpegAudioWaveformLoader loader, short[] samples, int count) {
        int start = loader.waveform.length;
        loader.waveform = Arrays.copyOf(loader.waveform, start + count);
        System.arraycopy(samples, 0, loader.waveform, start, count);
        if (loader.sink != null) {
            loader.sink.onSamples(samples, count);
        }
    }
}
