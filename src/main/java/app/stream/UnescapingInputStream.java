/*
 * Wraps a byte stream and drops each byte 3 that directly follows two zero bytes. The last two
 * returned bytes are kept in shared fields. The bulk read is built on single-byte read, so both
 * methods use the same filtering state.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class UnescapingInputStream extends FilterInputStream {
    public int olderByte = -1;
    public int lastByte = -1;

    public UnescapingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int peekByte = super.read();
        // a 3 that follows two zero bytes is skipped
        if (peekByte == 3 && olderByte == 0 && lastByte == 0) {
            // Both history fields are cleared after a skip, so the next byte is returned
            // unchecked. Input 00 00 03 01 yields 00 00 01, and 00 00 03 03 yields 00 00 03.
            olderByte = -1;
            lastByte = -1;
            peekByte = super.read();
        }
        olderByte = lastByte;
        lastByte = peekByte;
        return peekByte;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // avoid int overflow, check null buffer
        Objects.requireNonNull(buffer);
        if (byteOffset < 0 || byteCount < 0 || byteCount > buffer.length - byteOffset) {
            throw new IndexOutOfBoundsException();
        }

        if (byteCount == 0) {
            return 0;
        }
        // An IOException or end of stream on the first byte reaches the caller. Later failures or
        // -1 end the loop, and i counts the bytes stored.
        int c = read();
        if (c == -1) {
            return -1;
        }
        buffer[byteOffset] = (byte) c;

        int i = 1;
        try {
            for (; i < byteCount ; i++) {
                c = read();
                if (c == -1) {
                    break;
                }
                buffer[byteOffset + i] = (byte) c;
            }
        } catch (IOException ee) {
        }
        return i;
    }
}
