// Stands in for exoplayer's ParsableByteArray: reads from a byte array at a position.
package StatusFlags;

public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    /** Moves the read position to position. */
    public void skipFully(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }

    /** The next four bytes as an unsigned little-endian value, as a chunk size is stored. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }
}
