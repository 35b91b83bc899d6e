package org.webrtc;

// Reference-counted pixel storage of a frame.
public interface VideoFrame$Buffer {
    int getWidth();

    int getHeight();

    VideoFrame$I420Buffer toI420();

    void retain();

    void release();
}
