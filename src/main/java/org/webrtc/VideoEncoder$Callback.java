/*
 * Receives each encoded image together with its codec-specific details.
 */
package org.webrtc;

public interface VideoEncoder$Callback {
    void onEncodedFrame(EncodedImage encodedImage, VideoEncoder$CodecSpecificInfo info);
}
