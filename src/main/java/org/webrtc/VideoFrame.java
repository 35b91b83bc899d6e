/*
 * Wraps a pixel buffer with a rotation and a capture time in nanoseconds; the rotated size getters
 * swap width and height for quarter turns, and retain and release go straight to the buffer.
 */
package org.webrtc;

// One video frame: its buffer, the rotation to apply when shown and its capture time.
public class VideoFrame {
    private final VideoFrame$Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(VideoFrame$Buffer buffer, int rotation, long timestampNs) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer not allowed to be null");
        }
        // Negative multiples such as -90 also pass, since their remainder is zero.
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90");
        }
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public VideoFrame$Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /**
     * A 640x480 buffer at rotation 90 or 270 reports 480 here; at 0 or 180 it reports 640.
     */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }
}
