/*
 * Reads and writes the wire primitives that TL objects are made of, little-endian over a java.nio
 * ByteBuffer, or only adds up their sizes when built for counting. Each write goes through calc,
 * which in counting mode adds to len and skips the real put. Arrays and strings carry an int32
 * length prefix, with -1 for null. Each read checks the bytes remaining and then either throws or
 * returns a zero value, as its exception flag says.
 */
package org.telegram.tgnet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Little-endian buffer that TL objects are written to and read from. A buffer made with
 * {@code new NativeByteBuffer(true)} only counts the bytes written, to size an object.
 */
public class NativeByteBuffer {

    public ByteBuffer buffer;
    /**
     * True only for a counting buffer, which has no ByteBuffer, so only the write methods and
     * length() may be used on it.
     */
    private final boolean justCalc;
    private int len;

    public NativeByteBuffer(int size) {
        buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        justCalc = false;
    }

    public NativeByteBuffer(boolean calculate) {
        justCalc = calculate;
    }

    public NativeByteBuffer(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        justCalc = false;
    }

    /**
     * When counting, this is the total bytes a serialization would take; otherwise it is the bytes
     * written so far, read from the position.
     */
    public int length() {
        return justCalc ? len : buffer.position();
    }

    public int limit() {
        return buffer.limit();
    }

    public int position() {
        return buffer.position();
    }

    public void position(int p) {
        buffer.position(p);
    }

    public int remaining() {
        return buffer.remaining();
    }

    /** The bytes from the start of the buffer to its limit. */
    public byte[] toByteArray() {
        // Copies indexes 0 to limit, not 0 to position, so after writes with no flip the limit is
        // still the capacity. Reading from a duplicate leaves this buffer's position unchanged.
        byte[] out = new byte[buffer.limit()];
        buffer.duplicate().rewind().get(out);
        return out;
    }

    public void reuse() {
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Returns true when the caller must skip the real put. Example: writeByteArray of 3 bytes in
     * counting mode adds 4 for the length prefix, then 3.
     */
    private boolean calc(int n) {
        if (justCalc) {
            len += n;
        }
        return justCalc;
    }

    public void writeInt32(int x) {
        if (!calc(4)) buffer.putInt(x);
    }

    public void writeInt64(long x) {
        if (!calc(8)) buffer.putLong(x);
    }

    public void writeBool(boolean value) {
        writeInt32(value ? 1 : 0);
    }

    public void writeDouble(double d) {
        writeInt64(Double.doubleToRawLongBits(d));
    }

    public void writeFloat(float f) {
        writeInt32(Float.floatToRawIntBits(f));
    }

    /**
     * A null array is written as length -1 with no bytes, and readByteArray turns that back into
     * null.
     */
    public void writeByteArray(byte[] b) {
        if (b == null) {
            writeInt32(-1);
            return;
        }
        writeInt32(b.length);
        if (!calc(b.length)) buffer.put(b);
    }

    public void writeString(String s) {
        writeByteArray(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * With exception false the reader carries on and returns 0, false or null instead.
     */
    private static void fail(boolean exception, String what) {
        if (exception) {
            throw new RuntimeException("read " + what + " error");
        }
    }

    public int readInt32(boolean exception) {
        if (buffer.remaining() < 4) {
            fail(exception, "int32");
            return 0;
        }
        return buffer.getInt();
    }

    public long readInt64(boolean exception) {
        if (buffer.remaining() < 8) {
            fail(exception, "int64");
            return 0;
        }
        return buffer.getLong();
    }

    public boolean readBool(boolean exception) {
        int v = readInt32(exception);
        // A value other than 0 or 1 fails; when no exception is thrown it reads as false.
        if (v != 0 && v != 1) {
            fail(exception, "bool");
        }
        return v == 1;
    }

    public double readDouble(boolean exception) {
        return Double.longBitsToDouble(readInt64(exception));
    }

    public byte[] readByteArray(boolean exception) {
        int n = readInt32(exception);
        // A length below 0 or past the remaining bytes yields null, and only -1 does so without
        // failing. The position stays just after the length prefix.
        if (n < 0 || n > buffer.remaining()) {
            if (n != -1) fail(exception, "byte array");
            return null;
        }
        byte[] b = new byte[n];
        buffer.get(b);
        return b;
    }

    public String readString(boolean exception) {
        byte[] b = readByteArray(exception);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }
}
