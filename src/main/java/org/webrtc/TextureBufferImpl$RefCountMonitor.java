package org.webrtc;

// Told when the last reference of a texture buffer is gone, so its texture can be reused.
public interface TextureBufferImpl$RefCountMonitor {
    void onDestroy(TextureBufferImpl buffer);
}
