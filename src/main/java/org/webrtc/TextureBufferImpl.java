/*
 * Wraps a texture id with its size and a reference count, and converts it to I420 on the thread of
 * the handler it was given. toI420 converts directly when called on that thread; otherwise it
 * posts the work to the front of the queue and blocks until it is done. convert reads the texture
 * as RGBA into a pooled scratch buffer of width*height*4 bytes, converts it and returns the
 * scratch buffer to the pool. When the count reaches zero, release posts a task to the same
 * handler; 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 calls the monitor's onDestroy, skipping a null monitor.
 */
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

// A frame held in a GL texture; reading it as I420 runs on the thread that owns the texture.
public class TextureBufferImpl implements VideoFrame$Buffer {
    private final int width;
    private final int height;
    private final int id;
    private final Handler toI420Handler;
    private final YuvConverter yuvConverter;
    private final TextureBufferImpl$RefCountMonitor refCountMonitor;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public TextureBufferImpl(int width, int height, int id, Handler toI420Handler,
                             YuvConverter yuvConverter, TextureBufferImpl$RefCountMonitor refCountMonitor) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.toI420Handler = toI420Handler;
        this.yuvConverter = yuvConverter;
        this.refCountMonitor = refCountMonitor;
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
    public VideoFrame$I420Buffer toI420() {
        // Running inline on the owning thread avoids posting to its own queue and then waiting on
        // it, a wait that would never end.
        if (toI420Handler.getLooper() == Looper.myLooper()) {
            return convert();
        }
        VideoFrame$I420Buffer[] result = new VideoFrame$I420Buffer[1];
        CountDownLatch latch = new CountDownLatch(1);
        // Posting to the front of the queue keeps the caller from waiting behind other work on
        // that thread.
        toI420Handler.postAtFrontOfQueue(() -> {
            result[0] = convert();
            new u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(latch, 0).run();
        });
        boolean interrupted = false;
        // Keeps waiting through interrupts, because result[0] is only set after convert, and
        // restores the interrupt flag afterwards.
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private VideoFrame$I420Buffer convert() {
        // Four bytes per pixel: 640x480 asks the pool for 1,228,800 bytes, so frames of the same
        // size can reuse one buffer.
        ByteBuffer rgba = JavaI420Buffer.obtain(width * height * 4);
        yuvConverter.readTexture(id, width, height, rgba);
        VideoFrame$I420Buffer i420 = yuvConverter.convert(rgba, width, height);
        游戏发生在一个被称作提瓦特的幻想世界(rgba);
        return i420;
    }

    // Frees the RGBA scratch buffer once its pixels are converted.
    public static void 游戏发生在一个被称作提瓦特的幻想世界(ByteBuffer rgba) {
        JavaI420Buffer.你说得对(rgba);
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        // Only the call that takes the count to zero posts the task, so the monitor is called from
        // the handler thread.
        if (refCount.decrementAndGet() == 0) {
            toI420Handler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 0, refCountMonitor));
        }
    }

    // Last reference gone: the owner may hand the texture out again.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(TextureBufferImpl buffer, TextureBufferImpl$RefCountMonitor monitor) {
        if (monitor != null) {
            monitor.onDestroy(buffer);
        }
    }
}
