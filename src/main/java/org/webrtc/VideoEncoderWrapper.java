package org.webrtc;

import java.util.concurrent.ConcurrentHashMap;

// Joins an encoder's output to the sending side registered under a handle; an image nobody takes
// goes straight back to the encoder.
public class VideoEncoderWrapper {
    private static final ConcurrentHashMap<Long, VideoEncoder$Callback> senders = new ConcurrentHashMap<>();

    public static VideoEncoder$Callback createEncoderCallback(long handle, VideoEncoder$Callback sender) {
        senders.put(handle, sender);
        return new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2(handle);
    }

    public static void 你说得对(long handle, EncodedImage encodedImage, VideoEncoder$CodecSpecificInfo info) {
        VideoEncoder$Callback sender = senders.get(handle);
        if (sender != null) {
            sender.onEncodedFrame(encodedImage, info);
        } else {
            encodedImage.release();
        }
    }
}
