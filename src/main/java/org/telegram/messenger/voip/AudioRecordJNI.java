/*
 * Captures the microphone as 16-bit mono PCM at 48 kHz and hands it to the call engine 480 samples
 * at a time, with each buffer's level sent to a listener. start opens the recorder and, only if
 * that succeeds, launches a dedicated thread that runs recordLoop. stop clears the volatile
 * running flag and waits briefly for that thread. The loop thread owns the recorder once it has
 * started, and it stops and releases the recorder itself when it exits.
 */
package org.telegram.messenger.voip;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

// Records the microphone (48 kHz mono, 10 ms buffers) on its own thread and hands each buffer to
// the call engine, with its level.
public class AudioRecordJNI {
    public interface LevelListener {
        void onLevel(float level);
    }

    private static final int SAMPLE_RATE = 48000;
    /**
     * 480 samples, which is 10 ms at 48 kHz.
     */
    private static final int BUFFER_SAMPLES = SAMPLE_RATE / 100;

    private final CallEngine engine;
    private final LevelListener levelListener;
    private AudioRecord audioRecord;
    private Thread thread;
    /**
     * Volatile so the loop thread sees the write made by stop without any locking.
     */
    private volatile boolean running;

    public AudioRecordJNI(CallEngine engine, LevelListener levelListener) {
        this.engine = engine;
        this.levelListener = levelListener;
    }

    // Does nothing when the microphone cannot be had (no permission, or in use).
    public void start() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The buffer holds at least two 10 ms chunks (480 samples x 2 bytes x 2 = 1920 bytes),
            // or the platform minimum if that is larger.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, BUFFER_SAMPLES * 2 * 2));
            // A failed initialisation throws nothing, so the state is checked and the object
            // released; running stays false and no thread starts.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                audioRecord = null;
                return;
            }
            audioRecord.startRecording();
        } catch (SecurityException | IllegalStateException e) {
            audioRecord = null;
            return;
        }
        running = true;
        thread = new Thread(this::recordLoop, "AudioRecordJNI");
        thread.start();
    }

    private void recordLoop() {
        short[] buffer = new short[BUFFER_SAMPLES];
        long next = System.nanoTime();
        try {
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    double sum = 0;
                    for (int i = 0; i < read; i++) {
                        sum += buffer[i] * (double) buffer[i];
                    }
                    // The level is the RMS of the samples read, scaled to full scale: a constant
                    // 16384 gives 16384/32767, about 0.5, and min caps the result at 1.
                    levelListener.onLevel((float) Math.min(1.0, Math.sqrt(sum / read) / Short.MAX_VALUE));
                    // A short read is copied to its exact length so the engine gets no stale tail
                    // samples; a full read passes the reused buffer itself.
                    engine.pushRecorded(read == buffer.length ? buffer : java.util.Arrays.copyOf(buffer, read));
                }
                // Keeps real time where read does not block.
                next += 10_000_000L;
                long ahead = next - System.nanoTime();
                // Sleeps only when the loop is ahead of its 10 ms schedule; when it is behind, the
                // next pass starts at once to catch up.
                if (ahead > 0) {
                    Thread.sleep(ahead / 1_000_000L);
                }
            }
        } catch (InterruptedException ignore) {
        } finally {
            // Runs on the loop thread whether the loop ends through the flag or an interrupt, so
            // stop never touches the recorder.
            audioRecord.stop();
            audioRecord.release();
        }
    }

    public void stop() {
        running = false;
        Thread t = thread;
        if (t != null) {
            try {
                // Waits at most 500 ms for the loop to leave.
                t.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }
}
