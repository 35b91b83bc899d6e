package org.webrtc;

// Receives video frames; a sink that keeps a frame past onFrame retains it.
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
