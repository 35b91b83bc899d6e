package org.webrtc;

import java.nio.ByteBuffer;

// Planar YUV 4:2:0 pixels: a full-size Y plane and quarter-size U and V planes.
public interface VideoFrame$I420Buffer extends VideoFrame$Buffer {
    ByteBuffer getDataY();

    ByteBuffer getDataU();

    ByteBuffer getDataV();

    int getStrideY();

    int getStrideU();

    int getStrideV();
}
