/*
 * An encoded frame handed from an encoder to its callback. The buffer is borrowed, and release
 * runs the owner's callback so the encoder can reclaim it.
 */
package org.webrtc;

import java.nio.ByteBuffer;

// An encoded video frame; its buffer belongs to the encoder until release.
public class EncodedImage {
    /**
     * Valid only until release; after that the encoder may reuse the memory behind it.
     */
    public final ByteBuffer buffer;
    public final int encodedWidth;
    public final int encodedHeight;
    /**
     * Stored in nanoseconds.
     */
    public final long captureTimeNs;
    public final boolean isKeyFrame;
    private final Runnable releaseCallback;

    public EncodedImage(ByteBuffer buffer, int encodedWidth, int encodedHeight, long captureTimeNs, boolean isKeyFrame,
                        Runnable releaseCallback) {
        this.buffer = buffer;
        this.encodedWidth = encodedWidth;
        this.encodedHeight = encodedHeight;
        this.captureTimeNs = captureTimeNs;
        this.isKeyFrame = isKeyFrame;
        this.releaseCallback = releaseCallback;
    }

    public void release() {
        // An image made with no callback has nothing to return, so release does nothing.
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
