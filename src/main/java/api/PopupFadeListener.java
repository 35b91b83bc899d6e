/*
 * Keeps a growable direct ByteBuffer of records of five floats: a point's x and y, then three more
 * values. Capacity counts records, starts at 256 and at least doubles on each allocate, while
 * count holds the records grow has reserved. grow copies old bytes into the larger buffer. add,
 * when it cannot write, only enlarges the buffer and returns false.
 */
package api;

import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PopupFadeListener {
    public float offset;
    public float x;
    public float y;
    public float z;
    public int count;
    public int capacity;
    public ByteBuffer data;
    public double weight;
    public float scale;
    public float level;

    /**
     * Example: count 250, capacity 256 and n 10 give required 260, so one allocate raises capacity
     * to 512, the 5120 old bytes are copied and the old write position is restored.
     */
    public final void grow(int n) {
        int required = this.count + n;
        // allocate() doubles capacity with a new empty buffer, so points written before are copied
        // over here.
        if (required > this.capacity || this.data == null) {
            ByteBuffer old = this.data;
            do {
                this.allocate();
            } while (required > this.capacity);
            if (old != null) {
                int position = old.position();
                old.clear();
                this.data.put(old);
                this.data.position(position);
            }
        }
        this.count = required;
    }

    /**
     * Index -1 writes at the current position, any other index at index times 20 bytes. A full
     * buffer or an index at or past capacity returns false after allocate, whose new buffer keeps
     * none of the old records.
     */
    public final boolean add(PointF point, float x, float y, float z, int index) {
        if (index == -1 || index < this.capacity) {
            if (this.data.position() != this.data.limit()) {
                if (index != -1) {
                    this.data.position(index * 5 * Float.BYTES);
                }
                ByteBuffer buf = this.data;
                buf.putFloat(point.x);
                buf.putFloat(point.y);
                buf.putFloat(x);
                buf.putFloat(y);
                buf.putFloat(z);
                return true;
            }
        }
        this.allocate();
        return false;
    }

    public final void allocate() {
        if (this.data != null) {
            this.data = null;
        }
        // Capacity 0 becomes 256, then 512, 1024 and so on, at 20 bytes per record.
        int newCapacity = Math.max(this.capacity * 2, 256);
        this.capacity = newCapacity;
        this.data = ByteBuffer.allocateDirect(newCapacity * 5 * Float.BYTES);
        this.data.order(ByteOrder.nativeOrder());
        this.data.position(0);
    }

    /**
     * Only allocates when no buffer exists yet; otherwise capacity and position stay as they are.
     */
    public final void reset() {
        this.count = 0;
        if (this.data == null) {
            this.capacity = 256;
            this.data = ByteBuffer.allocateDirect(256 * 5 * Float.BYTES);
            this.data.order(ByteOrder.nativeOrder());
            this.data.position(0);
        }
    }
}
