package app.config;

import java.nio.ByteBuffer;

/**
 * Writes the version and flags fields that start a full MP4 box.
 */
public final class BufferWriter {

    /** Writes value as one unsigned byte (a box version). */
    public static void writeInt(ByteBuffer buffer, int value) {
        buffer.put((byte) (value & 0xFF));
    }

    /** Writes the low 24 bits of flags, big-endian. */
    public static void writeFlags(ByteBuffer buffer, int flags) {
        buffer.put((byte) (flags >> 16)).put((byte) (flags >> 8)).put((byte) flags);
    }
}
