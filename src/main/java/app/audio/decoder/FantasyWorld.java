/*
 * Streams audio from a media file as 16-bit samples at a chosen rate and channel count, decoding
 * it with MediaCodec fed by a MediaExtractor. configure must run first: it records the output
 * format, seeks to the decoder's start time, starts the codec and sizes a run of leading silence
 * from durationUs. readShort then returns that silence as zeros, after which it takes shorts from
 * outputBuffer. decodeNext refills outputBuffer one codec buffer at a time by trimming it to the
 * start and end times, remixing channels and resampling. release stops the codec and frees both it
 * and the extractor.
 */
package app.audio.decoder;

import app.chart.data.Marker;
import app.config.LauncherIconManager;
import app.ui.ActionItem;
import app.ui.AudioDecoder;
import app.ui.util.AnimalFriend;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class FantasyWorld extends AudioInput {

    public final AudioDecoder decoder;
    /**
     * Count of leading-silence shorts already returned, compared against silenceSamples in
     * readShort.
     */
    public int silenceEmitted;
    public int silenceSamples;
    /**
     * Length of the leading silence; only configure reads it, so it must be assigned before
     * configure is called.
     */
    public long durationUs;
    /**
     * Converted samples waiting to be read; null or drained means decodeNext must fetch the next
     * codec buffer.
     */
    public ShortBuffer outputBuffer;
    /**
     * Set by configure and cleared by release or once readShort finds no further data; readShort
     * throws while it is false.
     */
    public boolean hasMore;
    /**
     * Holds the channel converter and resampler that decodeNext runs on each buffer.
     */
    public ActionItem actionItem;
    public int outputChannelCount;
    public int outputSampleRate;

    public FantasyWorld(String path) throws IOException {
        this.decoder = new AudioDecoder(path);
        this.actionItem = new ActionItem();
    }

    public FantasyWorld(String path, int trackIndex) throws IOException {
        this.decoder = new AudioDecoder(path, trackIndex);
        this.actionItem = new ActionItem();
    }

    @Override
    public final int getSampleRate() {
        // Reports the source's sample rate, not the outputSampleRate given to configure.
        return this.decoder.getSampleRate();
    }

    public final void decodeNext() {
        // Does nothing while the current buffer still holds samples, so calling it after every
        // read costs little.
        if (this.outputBuffer == null || this.outputBuffer.remaining() <= 0) {
            AudioDecoder guisCodec = this.decoder;
            boolean found = false;
            ByteBuffer next = null;
            int outputIndex = -1;
            // Polls the codec without blocking, feeding at most one input sample and checking for
            // one output buffer per pass, until a buffer with data is found or end of stream has
            // come out of the codec.
            while (!found && !guisCodec.outputEnded) {
                if (!guisCodec.inputEnded) {
                    int inputIndex = guisCodec.codec.dequeueInputBuffer(0L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = guisCodec.codec.getInputBuffer(inputIndex);
                        MediaExtractor mediaExtractor = guisCodec.extractor;
                        int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                        // A negative size means the extractor has run out; samples timed past
                        // endTimeUs are not sent either, and the codec gets end of stream instead.
                        if (sampleSize >= 0 && mediaExtractor.getSampleTime() <= guisCodec.endTimeUs) {
                            guisCodec.codec.queueInputBuffer(inputIndex, 0, sampleSize, mediaExtractor.getSampleTime(), mediaExtractor.getSampleFlags());
                            mediaExtractor.advance();
                        } else {
                            // 4 = end-of-stream flag
                            guisCodec.codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                            guisCodec.inputEnded = true;
                        }
                    }
                }
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int dequeuedIndex = guisCodec.codec.dequeueOutputBuffer(bufferInfo, 0L);
                if (dequeuedIndex >= 0) {
                    next = guisCodec.codec.getOutputBuffer(dequeuedIndex);
                    int size = bufferInfo.size;
                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    long startTimeUs = guisCodec.startTimeUs;
                    // Skip the part of the buffer that lies before the start time
                    if (presentationTimeUs < startTimeUs) {
                        // The extractor seeks to a sync sample at or before startTimeUs, so the
                        // first buffers can start early; computeDelay turns the missing time into
                        // a byte offset.
                        int bytesForDuration = LauncherIconManager.computeDelay(guisCodec.getSampleRate(), startTimeUs - presentationTimeUs, guisCodec.getChannelCount());
                        int position = next.position() + bytesForDuration;
                        // A skip that would pass the limit stops at the limit, and the buffer is
                        // left empty.
                        ((Buffer) next).position(Math.min(position, next.limit()));
                    }
                    // Buffer end time from its byte size at two bytes per sample per channel; for
                    // example, 4096 bytes at 44100 Hz stereo gives 4096000000 / 176400 = 23219 us
                    // after the presentation time.
                    long bufferEndUs = size * 1000000L / (guisCodec.getSampleRate() * 2 * guisCodec.getChannelCount()) + presentationTimeUs;
                    long endTimeUs = guisCodec.endTimeUs;
                    // Cut off the part of the buffer that lies after the end time
                    if (bufferEndUs > endTimeUs) {
                        int bytesForDuration2 = LauncherIconManager.computeDelay(guisCodec.getSampleRate(), bufferEndUs - endTimeUs, guisCodec.getChannelCount());
                        if (bytesForDuration2 > 0) {
                            int limit = next.limit() - bytesForDuration2;
                            // If trimming would move the limit below the position, the tail cut is
                            // skipped and the buffer is kept whole.
                            if (limit >= next.position()) {
                                ((Buffer) next).limit(limit);
                            }
                        }
                    }
                    if ((bufferInfo.flags & 4) != 0) {
                        guisCodec.outputEnded = true;
                    }
                    // Buffers emptied by trimming go back to the codec at once and the loop
                    // continues.
                    if (next.remaining() > 0) {
                        found = true;
                        outputIndex = dequeuedIndex;
                    } else {
                        guisCodec.codec.releaseOutputBuffer(dequeuedIndex, false);
                    }
                }
            }
            if (outputIndex >= 0) {
                ActionItem actionItem = this.actionItem;
                ShortBuffer asShortBuffer = next.asShortBuffer();
                int inputSampleRate = guisCodec.getSampleRate();
                int inputChannelCount = guisCodec.getChannelCount();
                int outputSampleRate = this.outputSampleRate;
                int outputChannelCount = this.outputChannelCount;
                // A six-to-two downmix is let through; every other layout must be mono or stereo
                // on both sides.
                if (inputChannelCount != 6 || outputChannelCount != 2) {
                    if (inputChannelCount != 1 && inputChannelCount != 2) {
                        throw new UnsupportedOperationException(AnimalFriend.concat("Input channel count (", inputChannelCount, ") not supported."));
                    }
                    if (outputChannelCount != 1 && outputChannelCount != 2) {
                        throw new UnsupportedOperationException(AnimalFriend.concat("Output channel count (", outputChannelCount, ") not supported."));
                    }
                }
                // The returned count, in shorts of two bytes each, sizes the direct buffer that
                // the remix writes into.
                int inputFormat = actionItem.converter.inputFormat(asShortBuffer.remaining(), inputChannelCount, outputChannelCount);
                ShortBuffer asShortBuffer2 = ByteBuffer.allocateDirect(inputFormat * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                ((Buffer) asShortBuffer2).clear();
                ((Buffer) asShortBuffer2).limit(inputFormat);
                actionItem.converter.remix(inputChannelCount, outputChannelCount, asShortBuffer, asShortBuffer2);
                ((Buffer) asShortBuffer2).rewind();
                // Expected resampled length plus 10 shorts of slack; for example, 2048 shorts from
                // 44100 to 48000 Hz gives ceil(2229.1) + 10 = 2240.
                int ceil = ((int) Math.ceil(((double) inputFormat) * outputSampleRate / inputSampleRate)) + 10;
                ShortBuffer asShortBuffer3 = ByteBuffer.allocateDirect(ceil * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                ((Buffer) asShortBuffer3).clear();
                ((Buffer) asShortBuffer3).limit(ceil);
                // Afterwards the limit is set to how far the resampler wrote and the buffer is
                // rewound, so readers see only produced samples.
                actionItem.resampler.resample(asShortBuffer2, inputSampleRate, asShortBuffer3, outputSampleRate, outputChannelCount);
                ((Buffer) asShortBuffer3).limit(asShortBuffer3.position());
                ((Buffer) asShortBuffer3).rewind();
                this.outputBuffer = asShortBuffer3;
                // The codec buffer is released only after the remix has read from it, since
                // asShortBuffer is a view over the codec's memory.
                guisCodec.codec.releaseOutputBuffer(outputIndex, false);
            } else {
                // Null here means the codec has ended with no more data.
                this.outputBuffer = null;
            }
        }
    }

    @Override
    public final short readShort() {
        if (this.hasMore) {
            short s = (short) 0;
            // Leading silence is emitted before any decoded samples
            if (this.silenceEmitted < this.silenceSamples) {
                this.silenceEmitted++;
            } else {
                // Decoding before the read loads a buffer on the first call or after the last one
                // drained. Decoding after it prefetches, so hasMore turns false on the same read
                // that takes the last sample.
                decodeNext();
                if (this.outputBuffer != null && this.outputBuffer.remaining() > 0) {
                    s = this.outputBuffer.get();
                }
                decodeNext();
                if (this.outputBuffer == null || this.outputBuffer.remaining() < 1) {
                    this.hasMore = false;
                }
            }
            return s;
        }
        throw new RuntimeException("Audio input has no remaining value.");
    }

    @Override
    public final void release() {
        // Afterwards hasRemaining is false and readShort throws; the codec is released, so this
        // instance cannot be configured again.
        this.outputBuffer = null;
        this.hasMore = false;
        AudioDecoder guisCodec = this.decoder;
        guisCodec.codec.stop();
        guisCodec.outputEnded = true;
        guisCodec.codec.stop();
        guisCodec.outputEnded = true;
        guisCodec.codec.release();
        guisCodec.extractor.release();
    }

    @Override
    public final void configure(int sampleRate, int channelCount) {
        this.outputSampleRate = sampleRate;
        this.outputChannelCount = channelCount;
        this.hasMore = true;
        AudioDecoder guisCodec = this.decoder;
        // A reversed range is refused before the extractor or codec is touched.
        if (guisCodec.startTimeUs > guisCodec.endTimeUs) {
            throw new RuntimeException(Marker.toMessage(new StringBuilder("StartTimeUs(").append(guisCodec.startTimeUs).append(") must be less than or equal to EndTimeUs("), guisCodec.endTimeUs, ")"));
        }
        // Mode 0 is SEEK_TO_PREVIOUS_SYNC, which can land before startTimeUs; decodeNext trims
        // that early audio.
        guisCodec.extractor.seekTo(guisCodec.startTimeUs, 0);
        guisCodec.codec.start();
        // Both end flags are reset so that decodeNext's loop starts feeding and draining again.
        guisCodec.inputEnded = false;
        guisCodec.outputEnded = false;
        // computeDelay's byte count is halved to give a count of 16-bit samples.
        this.silenceSamples = LauncherIconManager.computeDelay(this.outputSampleRate, this.durationUs, this.outputChannelCount) / 2;
        this.silenceEmitted = 0;
    }

    @Override
    public final boolean hasRemaining() {
        return this.hasMore;
    }
}
