package org.webrtc;

import java.util.concurrent.ConcurrentHashMap;

// Joins a decoder's output to the receiving side registered under a handle: decoded frames go
// to that side's sink (the remote video of a call).
public class VideoDecoderWrapper {
    private static final ConcurrentHashMap<Long, VideoSink> receivers = new ConcurrentHashMap<>();

    public static VideoDecoder$Callback createDecoderCallback(long handle, VideoSink receiver) {
        receivers.put(handle, receiver);
        return new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2(handle);
    }

    public static void removeDecoderCallback(long handle) {
        receivers.remove(handle);
    }

    public static void 你说得对(long handle, VideoFrame frame, Integer decodeTimeMs, Integer qp) {
        VideoSink receiver = receivers.get(handle);
        if (receiver != null) {
            receiver.onFrame(frame);
        }
    }
}
