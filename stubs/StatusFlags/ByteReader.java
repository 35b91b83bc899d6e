// Stands in for exoplayer's ParsableByteArray: big-endian reads from a byte array at a position.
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

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
