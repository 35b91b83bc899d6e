package app.ui;

import java.nio.ShortBuffer;

/**
 * The two steps that bring decoded 16-bit PCM to the output format: a channel converter and a
 * linear resampler.
 */
public final class ActionItem {
    public final Converter converter = new Converter();
    public final Resampler resampler = new Resampler();

    public static final class Converter {

        /** The number of output samples that count input samples give after remixing. */
        public int inputFormat(int count, int inputChannels, int outputChannels) {
            return count / inputChannels * outputChannels;
        }

        /**
         * Remixes all remaining samples of input into output: mono is doubled to stereo, stereo
         * averaged to mono, and 5.1 (FL FR C LFE SL SR) folded down to stereo.
         */
        public void remix(int inputChannels, int outputChannels, ShortBuffer input, ShortBuffer output) {
            if (inputChannels == outputChannels) {
                output.put(input);
            } else if (inputChannels == 1) {
                while (input.hasRemaining()) {
                    short s = input.get();
                    for (int c = 0; c < outputChannels; c++) {
                        output.put(s);
                    }
                }
            } else if (outputChannels == 1) {
                while (input.remaining() >= inputChannels) {
                    int sum = 0;
                    for (int c = 0; c < inputChannels; c++) {
                        sum += input.get();
                    }
                    output.put((short) (sum / inputChannels));
                }
            } else {
                while (input.remaining() >= 6) {
                    int fl = input.get(), fr = input.get(), center = input.get();
                    input.get();
                    int sl = input.get(), sr = input.get();
                    output.put(clamp(fl + (center + sl) * 0.7071f));
                    output.put(clamp(fr + (center + sr) * 0.7071f));
                }
            }
        }

        private static short clamp(float v) {
            return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(v)));
        }
    }

    public static final class Resampler {

        /**
         * Converts the remaining frames of input from inputRate to outputRate by linear
         * interpolation, writing them to output.
         */
        public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
            int start = input.position();
            int frames = input.remaining() / channels;
            if (inputRate == outputRate) {
                output.put(input);
                return;
            }
            long outFrames = (long) frames * outputRate / inputRate;
            for (long i = 0; i < outFrames; i++) {
                double pos = (double) i * inputRate / outputRate;
                int index = (int) pos;
                int next = Math.min(index + 1, frames - 1);
                double frac = pos - index;
                for (int c = 0; c < channels; c++) {
                    short a = input.get(start + index * channels + c);
                    short b = input.get(start + next * channels + c);
                    output.put((short) Math.round(a + (b - a) * frac));
                }
            }
            input.position(start + frames * channels);
        }
    }
}
