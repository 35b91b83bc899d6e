package org.webrtc;

public interface VideoDecoder$Callback {
    // decodeTimeMs and qp may be null when the decoder does not know them.
    void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
}
