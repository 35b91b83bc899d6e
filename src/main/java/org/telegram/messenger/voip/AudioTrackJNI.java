/*
 * Plays the far end's call audio. start builds a voice-communication AudioTrack (16-bit mono PCM
 * at 48 kHz) and a playback thread that runs runTrackTask. Each 10 ms that thread asks the engine
 * to fill a 480-sample buffer and writes the buffer to the track. stop clears the volatile running
 * flag and waits up to 500 ms; the playback thread then stops and releases the track itself.
 */
package org.telegram.messenger.voip;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

// Plays the call engine's far-end audio (48 kHz mono, 10 ms buffers) on its own thread.
public class AudioTrackJNI {
    private static final int SAMPLE_RATE = 48000;
    private static final int BUFFER_SAMPLES = SAMPLE_RATE / 100;

    private final CallEngine engine;
    private AudioTrack audioTrack;
    private Thread thread;
    private volatile boolean running;

    public AudioTrackJNI(CallEngine engine) {
        this.engine = engine;
    }

    public void start() {
        // A second start while running is ignored, so at most one track and one thread are live.
        if (running) {
            return;
        }
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is at least 1920 bytes (480 samples x 2 bytes x 2), or the platform minimum
        // if that is larger.
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setBufferSizeInBytes(Math.max(minSize, BUFFER_SAMPLES * 2 * 2))
                .build();
        running = true;
        thread = new Thread(new VoIPDispatchRunnable(2, this), "AudioTrackJNI");
        thread.start();
    }

    public void stop() {
        running = false;
        Thread t = thread;
        if (t != null) {
            try {
                t.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    // The playback thread: pulls 10 ms of audio from the engine and writes it, until stopped.
    public static void runTrackTask(AudioTrackJNI track) {
        // Held in a local so that the loop and the finally block both work on this one track.
        AudioTrack audioTrack = track.audioTrack;
        short[] buffer = new short[BUFFER_SAMPLES];
        try {
            audioTrack.play();
            long next = System.nanoTime();
            while (track.running) {
                // The same buffer is reused on each pass, and all 480 samples are written after
                // each pull.
                track.engine.pullPlayout(buffer);
                audioTrack.write(buffer, 0, buffer.length);
                // Keeps real time where write does not block.
                next += 10_000_000L;
                long ahead = next - System.nanoTime();
                // Sleeps only when ahead of the 10 ms schedule; when behind, the next pass starts
                // at once.
                if (ahead > 0) {
                    Thread.sleep(ahead / 1_000_000L);
                }
            }
        } catch (InterruptedException ignore) {
        } finally {
            // Runs on the playback thread however the loop ends, so stop never touches the track.
            audioTrack.stop();
            audioTrack.release();
        }
    }
}
