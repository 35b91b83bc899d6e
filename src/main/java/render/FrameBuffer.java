package render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Native-order bytes for one decoded frame. */
public final class FrameBuffer {
    public final ByteBuffer data;

    public FrameBuffer(int size) {
        data = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }
}
