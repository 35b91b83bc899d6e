package org.webrtc;

import android.os.Handler;

import java.util.ArrayList;

// Takes frames from a capturer and hands them, on its own thread, to every added sink.
public class VideoSource {
    private final Handler handler;
    private final ArrayList<VideoSink> sinks = new ArrayList<>();
    private final VideoSink capturerObserver;
    private volatile boolean disposed;

    public VideoSource(Handler handler) {
        this.handler = handler;
        capturerObserver = new u4f60u8bf4u5f97u5bf9_2(2, this);
    }

    // Where a capturer puts its frames.
    public VideoSink getCapturerObserver() {
        return capturerObserver;
    }

    public void addSink(VideoSink sink) {
        synchronized (sinks) {
            if (!sinks.contains(sink)) {
                sinks.add(sink);
            }
        }
    }

    public void removeSink(VideoSink sink) {
        synchronized (sinks) {
            sinks.remove(sink);
        }
    }

    public void dispose() {
        disposed = true;
        synchronized (sinks) {
            sinks.clear();
        }
    }

    // A captured frame: kept and queued for the sinks.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(VideoSource source, VideoFrame frame) {
        if (source.disposed) {
            return;
        }
        frame.retain();
        source.handler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(source, 6, frame));
    }

    // On the source thread: every sink gets the frame, then the source lets it go.
    public static void 游戏发生在一个被称作提瓦特的幻想世界(VideoSource source, VideoFrame frame) {
        ArrayList<VideoSink> targets;
        synchronized (source.sinks) {
            targets = new ArrayList<>(source.sinks);
        }
        for (VideoSink sink : targets) {
            sink.onFrame(frame);
        }
        frame.release();
    }
}
