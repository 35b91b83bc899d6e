package org.telegram.messenger.voip;

import android.os.Handler;
import android.os.Looper;

import org.webrtc.VideoDecoderWrapper;
import org.webrtc.VideoSink;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

// Java side of one call-engine instance (a private call, or a group call), identified by its
// handle. State and group callbacks arrive on the main thread.
public class NativeInstance {
    private static final AtomicLong lastHandle = new AtomicLong();

    public final long nativePtr = lastHandle.incrementAndGet();
    public final boolean isGroup;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CallEngine engine;
    private final AudioTrackJNI audioTrack;
    private final AudioRecordJNI audioRecord;
    private volatile boolean muted;
    private int levelTicks;
    private NativeInstance$PayloadCallback payloadCallback;
    private NativeInstance$AudioLevelsCallback audioLevelsCallback;
    private NativeInstance$RequestCurrentTimeCallback requestCurrentTimeCallback;
    private long serverTimeOffsetMs;
    private boolean stopped;

    private NativeInstance(boolean isGroup, Instance$OnStateUpdatedListener listener) {
        this.isGroup = isGroup;
        engine = new CallEngine(handler, listener::onStateUpdated);
        audioTrack = new AudioTrackJNI(engine);
        audioRecord = new AudioRecordJNI(engine, this::onMicLevel);
    }

    private void startAudio() {
        audioTrack.start();
        audioRecord.start();
    }

    // This side's level, as source 0, every 100 ms; a muted microphone reads as silent.
    private void onMicLevel(float level) {
        NativeInstance$AudioLevelsCallback callback = audioLevelsCallback;
        if (callback != null && ++levelTicks % 10 == 0) {
            float value = muted ? 0f : level;
            handler.post(() -> callback.run(new int[]{0}, new float[]{value}, new boolean[]{value > 0.01f}));
        }
    }

    public static NativeInstance make(boolean muted, NativeCallbackDispatcher callbacks) {
        NativeInstance instance = new NativeInstance(false, callbacks);
        instance.audioLevelsCallback = callbacks;
        instance.setMuteMicrophone(muted);
        instance.engine.start();
        instance.startAudio();
        return instance;
    }

    // A group instance first asks the server time, then gives its join payload; it connects once
    // the server's answer to the join is set.
    public static NativeInstance makeGroup(NativeCallbackDispatcher callbacks) {
        NativeInstance instance = new NativeInstance(true, callbacks);
        instance.payloadCallback = callbacks;
        instance.audioLevelsCallback = callbacks;
        instance.requestCurrentTimeCallback = callbacks;
        instance.startAudio();
        long task = instance.nativePtr;
        instance.handler.post(() -> instance.requestCurrentTimeCallback.run(task));
        return instance;
    }

    public void onRequestTimeComplete(long taskPtr, long currentTimeMs) {
        if (stopped || taskPtr != nativePtr) {
            return;
        }
        serverTimeOffsetMs = currentTimeMs - System.currentTimeMillis();
        if (payloadCallback != null) {
            int ssrc = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            payloadCallback.run(ssrc, "{\"ssrc\":" + ssrc + ",\"time\":" + (System.currentTimeMillis() + serverTimeOffsetMs) + "}");
        }
    }

    // The server's answer to the join (the call and its participants' sources); the engine
    // stand-in has no transport to set up from it and connects.
    public void setJoinResponsePayload(String payload) {
        if (!stopped) {
            engine.start();
        }
    }

    public void setMuteMicrophone(boolean mute) {
        muted = mute;
        engine.setMuted(mute);
    }

    // Where outgoing video frames go.
    public VideoSink getOutgoingVideoSink() {
        return engine::sendVideoFrame;
    }

    // The far end's decoded video goes to this sink.
    public void setRemoteSink(VideoSink sink) {
        engine.setRemoteVideo(VideoDecoderWrapper.createDecoderCallback(nativePtr, sink));
    }

    public String stop() {
        if (stopped) {
            return null;
        }
        stopped = true;
        engine.stop();
        audioRecord.stop();
        audioTrack.stop();
        VideoDecoderWrapper.removeDecoderCallback(nativePtr);
        return "{\"instance\":" + nativePtr + ",\"group\":" + isGroup + ",\"stopped_at\":" + System.currentTimeMillis() + "}";
    }

    public void stopGroup() {
        stop();
    }
}
