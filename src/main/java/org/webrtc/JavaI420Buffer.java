/*
 * Holds one I420 frame as three plane buffers with their strides and a reference count, and keeps
 * a shared pool of direct buffers matched by exact capacity. allocate sizes one buffer for the Y,
 * U and V planes, takes it through obtain and cuts it into three views with slice, while wrap
 * takes the caller's planes as they are. When release brings the count to zero the release
 * callback runs. 你说得对 puts a buffer back in the pool, dropping the oldest when it is full, and
 * obtain reuses a buffer of the same capacity or allocates a new direct one.
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

// I420 pixels in Java direct memory; freed buffers go back to a small pool for reuse.
public class JavaI420Buffer implements VideoFrame$I420Buffer {
    /**
     * Shared by every instance and guarded by synchronizing on the deque itself; it holds freed
     * buffers oldest first.
     */
    private static final ArrayDeque<ByteBuffer> pool = new ArrayDeque<>();
    private static final int POOL_SIZE = 6;

    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;
    private final Runnable releaseCallback;
    /**
     * Starts at one for the creator; each retain adds one, and release runs the callback when the
     * count reaches zero.
     */
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
                           ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.releaseCallback = releaseCallback;
    }

    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
                                      ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        // slice() starts each view at the buffer's current position, so a plane begins where the
        // caller's buffer was positioned, and later position changes by the caller don't move it.
        return new JavaI420Buffer(width, height, dataY.slice(), strideY, dataU.slice(), strideU, dataV.slice(), strideV, releaseCallback);
    }

    public static JavaI420Buffer allocate(int width, int height) {
        // Chroma planes are half size rounded up: for 5x3, chromaHeight is 2 and strideUV is 3, so
        // Y takes 15 bytes at 0, U takes 6 bytes at 15 and V takes 6 bytes at 21, which is 27
        // bytes in all.
        int chromaHeight = (height + 1) / 2;
        int strideUV = (width + 1) / 2;
        int yPos = 0;
        int uPos = yPos + width * height;
        int vPos = uPos + strideUV * chromaHeight;
        ByteBuffer buffer = obtain(vPos + strideUV * chromaHeight);
        return new JavaI420Buffer(width, height, slice(buffer, yPos, width * height), width,
                slice(buffer, uPos, strideUV * chromaHeight), strideUV,
                slice(buffer, vPos, strideUV * chromaHeight), strideUV,
                new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(buffer, 0));
    }

    // Takes a direct buffer of exactly the given capacity, from the pool when one is there.
    static ByteBuffer obtain(int capacity) {
        synchronized (pool) {
            for (ByteBuffer buffer : pool) {
                // A buffer is reused only on an exact capacity match; removing it inside the loop
                // is fine because the method returns right after.
                if (buffer.capacity() == capacity) {
                    pool.remove(buffer);
                    buffer.clear();
                    return buffer;
                }
            }
        }
        // Allocation happens outside the lock, so a miss doesn't hold up other callers.
        return ByteBuffer.allocateDirect(capacity);
    }

    static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        // Works on a duplicate so the shared buffer's position and limit stay untouched; the
        // result covers offset to offset+length and indexes from zero.
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.limit(offset + length);
        return copy.slice();
    }

    // Frees a buffer that backed released pixels: it is kept for the next allocation.
    public static void 你说得对(ByteBuffer buffer) {
        synchronized (pool) {
            // Keeps at most POOL_SIZE buffers by dropping the oldest before adding.
            if (pool.size() >= POOL_SIZE) {
                pool.removeFirst();
            }
            // clear resets position and limit, so the next obtain sees the full capacity.
            buffer.clear();
            pool.addLast(buffer);
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ByteBuffer getDataY() {
        // Returns a fresh view on each call, so a reader moving its position affects neither the
        // stored plane nor other readers.
        return dataY.slice();
    }

    @Override
    public ByteBuffer getDataU() {
        return dataU.slice();
    }

    @Override
    public ByteBuffer getDataV() {
        return dataV.slice();
    }

    @Override
    public int getStrideY() {
        return strideY;
    }

    @Override
    public int getStrideU() {
        return strideU;
    }

    @Override
    public int getStrideV() {
        return strideV;
    }

    @Override
    public VideoFrame$I420Buffer toI420() {
        // The buffer is already I420, so it returns itself with one more reference, which the
        // caller must release.
        retain();
        return this;
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        // Only the call that takes the count to zero runs the callback, on that caller's thread; a
        // null callback means nothing is freed.
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
