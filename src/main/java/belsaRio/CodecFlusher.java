/*
 * Runs a blocking flush handshake with the codec's handler thread. When enabled, flush discards
 * everything queued on the handler and clears the shared gate's done flag. It then posts message 2
 * and waits on the gate's monitor until another thread sets done again. The handler must be
 * assigned before flush runs with enabled set.
 */
package belsaRio;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import handlers.CodecHandler;
import sync.CompletionGate;

public final class CodecFlusher {

    public static final ArrayDeque queue = new ArrayDeque<>();
    public static final Object lock = new Object();
    public final MediaCodec codec;
    public final HandlerThread thread;
    public final CompletionGate syncGate;
    public final AtomicReference pendingRef;
    public CodecHandler handler;
    public boolean enabled;

    public CodecFlusher(MediaCodec codec, HandlerThread thread) {
        CompletionGate gate = new CompletionGate(3);
        this.codec = codec;
        this.thread = thread;
        this.syncGate = gate;
        this.pendingRef = new AtomicReference<>();
    }

    // Drops queued messages, posts a flush request to the handler thread and blocks until it is done.
    public final void flush() {
        if (this.enabled) {
            try {
                Handler handler = this.handler;
                // getClass on a null handler throws a NullPointerException here, before any state
                // changes.
                handler.getClass();
                // A null token removes every pending callback and message, so stale work cannot
                // run around the flush request.
                handler.removeCallbacksAndMessages(null);
                CompletionGate gate = this.syncGate;
                synchronized (gate) {
                    // The flag is reset under the gate's monitor before posting, so a done left
                    // over from an earlier flush cannot end this wait early.
                    gate.done = false;
                }

                Handler notifier = this.handler;
                notifier.getClass();
                notifier.obtainMessage(2).sendToTarget();

                synchronized (gate) {
                    while (!gate.done) {
                        gate.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt status before rethrowing as an unchecked exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
}
