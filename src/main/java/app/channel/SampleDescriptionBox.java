/*
 * Serializes a full box typed "stsd" when built with 1 and "dref" otherwise, as its header, an
 * 8-byte block ending in the child count, then each child. getSize must match that layout so the
 * declared size equals the bytes written.
 */
package app.channel;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import app.config.BufferWriter;
import app.box.FullBox;

public final class SampleDescriptionBox
        extends FullBox {
    public final int variant;

    public SampleDescriptionBox(int type) {
        super(type == 1 ? "stsd" : "dref");
        this.variant = type;
    }

    @Override
    public final void writeContent(FileChannel channel)
            throws IOException {
        switch (this.variant) {
            case 0:
                channel.write(getHeader());
                // Both branches fill an 8-byte block whose last four bytes hold the child count.
                ByteBuffer buffer = ByteBuffer.allocate(8);
                BufferWriter.writeInt(buffer, 0);
                BufferWriter.writeFlags(buffer, 0);
                buffer.putInt((int) this.children.size());
                // Rewinding resets the position to zero so the whole 8-byte block is written
                // rather than nothing.
                channel.write((ByteBuffer) ((Buffer) buffer).rewind());
                writeChildren(channel);
                return;
            default:
                channel.write(getHeader());
                buffer = ByteBuffer.allocate(8);
                BufferWriter.writeInt(buffer, 0);
                BufferWriter.writeFlags(buffer, 0);
                buffer.putInt((int) this.children.size());
                channel.write((ByteBuffer) ((Buffer) buffer).rewind());
                writeChildren(channel);
        }
    }

    @Override
    public final long getSize() {
        int headerSize = 8;
        int headerSize2 = 16;
        long payloadSize;
        switch (this.variant) {
            case 1:
            default:
                // The extra 8 covers the fixed block written before the children.
                payloadSize = getContentSize() + 8L;
                // A 16-byte header is needed only when the box size does not fit in 32 bits
                if (8L + payloadSize < 4294967296L) {
                    headerSize2 = headerSize;
                }
                // For content size 100, the payload is 108, and 116 stays below 2^32, so the size
                // is 116.
                return payloadSize + headerSize2;
        }
    }
}
