// Stands in for the native call engine (the JNI library behind NativeInstance): there is no peer
// and no transport. It connects at once and the far end's audio and video are the local ones
// looped back, as in an echo test.
package org.telegram.messenger.voip;

import android.os.Handler;

import org.webrtc.VideoDecoder$Callback;
import org.webrtc.VideoFrame;

import java.util.ArrayDeque;

public class CallEngine {
    public static final int STATE_WAIT_INIT = 1;
    public static final int STATE_ESTABLISHED = 3;

    public interface Listener {
        void onStateUpdated(int state, boolean inTransition);
    }

    private final Handler handler;
    private final Listener listener;
    private final ArrayDeque<short[]> playout = new ArrayDeque<>();
    private VideoDecoder$Callback remoteVideo;
    private volatile boolean muted;
    private volatile boolean running;

    public CallEngine(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void start() {
        running = true;
        handler.post(() -> listener.onStateUpdated(STATE_WAIT_INIT, false));
        handler.postDelayed(() -> {
            if (running) {
                listener.onStateUpdated(STATE_ESTABLISHED, false);
            }
        }, 100);
    }

    public void stop() {
        running = false;
        synchronized (playout) {
            playout.clear();
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void pushRecorded(short[] pcm) {
        if (running && !muted) {
            synchronized (playout) {
                playout.addLast(pcm.clone());
            }
        }
    }

    // Fills out with the far end's audio; silence when nothing arrived.
    public void pullPlayout(short[] out) {
        short[] next;
        synchronized (playout) {
            next = playout.pollFirst();
        }
        java.util.Arrays.fill(out, (short) 0);
        if (next != null) {
            System.arraycopy(next, 0, out, 0, Math.min(next.length, out.length));
        }
    }

    public void setRemoteVideo(VideoDecoder$Callback callback) {
        remoteVideo = callback;
    }

    public void sendVideoFrame(VideoFrame frame) {
        VideoDecoder$Callback callback = remoteVideo;
        if (running && callback != null) {
            callback.onDecodedFrame(frame, null, null);
        }
    }
}
