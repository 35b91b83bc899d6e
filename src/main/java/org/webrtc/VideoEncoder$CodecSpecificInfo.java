package org.webrtc;

// Codec details of an encoded frame: the codec's MIME type.
public class VideoEncoder$CodecSpecificInfo {
    public final String mimeType;

    public VideoEncoder$CodecSpecificInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
