/*
 * Reads unsigned bytes forward from a fixed array; position only grows and limit, by default the
 * array length, bounds the reads.
 */
package StatusFlags;

/** Bytes read from the front: an array, a read position and a limit of valid bytes. */
public final class ByteWriter {
    public final byte[] data;
    private int position;
    private int limit;

    public ByteWriter(int size) {
        data = new byte[size];
        limit = size;
    }

    /**
     * Accepts 0 through the array length; a limit below position makes bytesLeft negative and
     * reads throw.
     */
    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public int limit() {
        return limit;
    }

    public int position() {
        return position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("read past limit " + limit);
        }
        // & 0xff turns a stored -1 into 255.
        return data[position++] & 0xff;
    }
}
