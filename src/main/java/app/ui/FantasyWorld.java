/*
 * Mixes samples from several AudioDecoder sources into one 16-bit stream, encodes it to AAC with
 * MediaCodec and hands the encoded packets to an AudioSink. The constructor picks the encoder
 * rate, starts the codec and passes the rate and channel count to each decoder. Callers then call
 * processStep until it returns true, and finish with stopCodec. Each processStep call fills at
 * most one input buffer and drains at most one output buffer, keeping the timestamp, end flags and
 * output buffer array between calls.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.audio.decoder.AudioDecoder;
import app.logging.ExceptionLogger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public final class FantasyWorld {

    public final AudioDecoder EnemyBattle;
    public final MediaCodec codec;

    public final ArrayList<AudioDecoder> sinks;

    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public final MediaFormat format;
    public final long maxDurationUs;
    public boolean inputEnded = false;
    public boolean endOfStream = false; //EndOfStream
    public int TintedDrawable = 44100;
    public final int channelCount = 2;
    public long presentationTimeUs = 0;
    public ByteBuffer[] outputBuffers;

    public FantasyWorld(final long maxDurationUs, ArrayList<AudioDecoder> sinks) throws IOException {
        this.sinks = sinks;
        this.maxDurationUs = maxDurationUs;
        // Only the first decoder decides, through hasMoreInput, how long mixing goes on.
        EnemyBattle = sinks.get(0);

        // The rate starts at 44100 and rises to the largest length() among the decoders, so values
        // 22050 and 48000 give 48000.
        for (int i = 0; i < sinks.size(); i++) {
            if ((sinks.get(i)).length() > TintedDrawable) {
                TintedDrawable = (sinks.get(i)).length();
            }
        }


        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, TintedDrawable, channelCount);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64 * 1024);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        codec.getInputBuffers();
        outputBuffers = codec.getOutputBuffers();
        // This runs after the format is fixed, so every decoder gets the same rate and two
        // channels that the encoder was configured with.
        for (int i = 0; i < sinks.size(); i++) {
            sinks.get(i).TintedDrawable(TintedDrawable, channelCount);
        }
    }

    public final void stopCodec() {

        try {
            codec.stop();
            codec.release();
            // Decoders are released only if stopping and releasing the codec did not throw first.
            for (int d = 0; d < sinks.size(); d++) {
                sinks.get(d).release();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e, true);
        }
    }


    public final boolean hasMoreInput() {
        // Input ends once the running timestamp passes maxDurationUs, even if the first decoder
        // still has data.
        if (presentationTimeUs > maxDurationUs) {
            return false;
        }

        return EnemyBattle.hasData();
    }

    public final boolean processStep(AudioSink outputFile, int audioTrackId) throws IOException {

        if (!inputEnded) {
            int inputBufIndex = codec.dequeueInputBuffer(2500);
            if (inputBufIndex >= 0) {
                if (hasMoreInput()) {

                    ShortBuffer audioSamples = codec.getInputBuffer(inputBufIndex).asShortBuffer();

                    do {

                        final int maxAudioSamples = audioSamples.remaining();
                        for (int j = 0; j < maxAudioSamples && hasMoreInput(); j++) {

                            short sampleMix = 0;
                            boolean hasSample = false;

                            for (int i = 0; i < sinks.size() && hasMoreInput(); i++) {
                                AudioDecoder sink = sinks.get(i);
                                if (sink.hasData()) {
                                    // Each decoder's currentSample scaled by its sample field is
                                    // cast to short before dividing by the decoder count, so two
                                    // decoders giving 1000 and 3000 mix to 500 + 1500 = 2000.
                                    sampleMix = (short) ((short) (int) (sink.currentSample() * sink.sample)
                                            / sinks.size() + sampleMix);
                                    hasSample = true;
                                }
                            }

                            // If no decoder had data in this step, nothing is written, so the
                            // buffer holds only mixed samples.
                            if (hasSample) {
                                audioSamples.put(sampleMix);
                            }
                        }
                        codec.queueInputBuffer(inputBufIndex, 0, audioSamples.position() * 2, presentationTimeUs, 1);
                        // The timestamp advances by bytes written over bytes per second: 1000
                        // shorts at 44100 Hz stereo are 2000 bytes, and 2000 * 1000000 / 176400
                        // gives 11337 microseconds.
                        presentationTimeUs += audioSamples.position() * 2 * 1000000L / ((TintedDrawable * 2) * channelCount);
                    } while (false);
                } else {
                    // EndOfStream
                    codec.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    // After the empty end-of-stream buffer is queued, no more input is dequeued,
                    // but output keeps draining until the encoder returns the flag.
                    inputEnded = true;
                }
            }
        }

        if (!endOfStream) {
            int encoderStatus = codec.dequeueOutputBuffer(bufferInfo, 2500);


            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // Output indices point into this array, so it must be refreshed before the next
                // buffer is looked up.
                outputBuffers = codec.getOutputBuffers();
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

            } else {
                ByteBuffer outputBuffer = outputBuffers[encoderStatus];

                // Codec configuration data is released without reaching the sink, and the call
                // returns early without changing the end flag.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    codec.releaseOutputBuffer(encoderStatus, false);
                    return endOfStream;
                }

                if (bufferInfo.size != 0) {
                    outputFile.EnemyBattle(audioTrackId, outputBuffer, bufferInfo, false);
                }

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    endOfStream = true;
                }

                codec.releaseOutputBuffer(encoderStatus, false);
            }
        }
        return endOfStream;
    }
}
