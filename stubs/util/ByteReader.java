// Stands in for exoplayer's ParsableByteArray: reads big-endian values from a byte array.
package util;

public final class ByteReader {
    public final byte[] data;
    private int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Four bytes of seven bits each, as ID3 stores sizes. */
    public int readSynchsafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | (data[position++] & 0x7F);
        }
        return value;
    }
}
