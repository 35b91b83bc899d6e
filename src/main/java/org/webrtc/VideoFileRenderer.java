/*
 * Writes frames to a Y4M file from a private handler thread. The constructor checks for even
 * dimensions, opens the file and writes the stream header, and onFrame retains each frame and
 * posts it to that thread. The write step converts a frame to I420, scales each plane to the file
 * size by nearest pixel, and appends a FRAME marker followed by the planes. release posts a task
 * and waits on a latch, then posts another task, joins the thread and throws any IOException that
 * was stored in error, where a later failure replaces an earlier one.
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

// Writes each frame, as I420 at a fixed size, to a Y4M file on its own thread.
public class VideoFileRenderer implements VideoSink {
    private final HandlerThread thread;
    private final Handler handler;
    private final FileOutputStream videoOutFile;
    private final int outputFileWidth;
    private final int outputFileHeight;
    /**
     * Written on the writer thread and read by release after join, which makes the write visible
     * to release.
     */
    private IOException error;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight) throws IOException {
        // Odd sizes are refused because the chroma planes are written at exactly w/2 by h/2.
        if (outputFileWidth % 2 == 1 || outputFileHeight % 2 == 1) {
            throw new IllegalArgumentException("Does not support uneven width or height");
        }
        this.outputFileWidth = outputFileWidth;
        this.outputFileHeight = outputFileHeight;
        videoOutFile = new FileOutputStream(outputFile);
        // The header gives C420 planes, progressive frames, 30 fps and square pixels; W and H are
        // the file size that every frame is scaled to.
        videoOutFile.write(("YUV4MPEG2 C420 W" + outputFileWidth + " H" + outputFileHeight + " Ip F30:1 A1:1\n")
                .getBytes(StandardCharsets.US_ASCII));
        thread = new HandlerThread("VideoFileRenderer");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // The retained reference keeps the frame's buffer alive until the writer thread has
        // converted it.
        frame.retain();
        handler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 5, frame));
    }

    // Waits for queued frames to be written, then closes the file.
    public void release() throws IOException {
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 4, latch));
        try {
            // An interrupt ends the wait early, and release goes on with the next step.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        handler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(3, this));
        try {
            // Waits for the writer thread to end before error is read.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error != null) {
            throw error;
        }
    }

    // Writes one frame, scaled to the file size by nearest pixel.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(VideoFileRenderer renderer, VideoFrame frame) {
        VideoFrame$I420Buffer i420 = frame.getBuffer().toI420();
        // The frame is released right after conversion; the I420 buffer is kept until it is
        // released below.
        frame.release();
        int w = renderer.outputFileWidth;
        int h = renderer.outputFileHeight;
        // The Y plane is w*h, then U and V are w/2*h/2 each: for 640x480 that is 460,800 bytes,
        // with U at 307,200 and V at 384,000.
        byte[] out = new byte[w * h * 3 / 2];
        copyPlane(i420.getDataY(), i420.getStrideY(), i420.getWidth(), i420.getHeight(), out, 0, w, h);
        // The source chroma size is half the frame size rounded up, matching the layout in
        // JavaI420Buffer.allocate.
        copyPlane(i420.getDataU(), i420.getStrideU(), (i420.getWidth() + 1) / 2, (i420.getHeight() + 1) / 2, out, w * h, w / 2, h / 2);
        copyPlane(i420.getDataV(), i420.getStrideV(), (i420.getWidth() + 1) / 2, (i420.getHeight() + 1) / 2, out, w * h * 5 / 4, w / 2, h / 2);
        i420.release();
        try {
            renderer.videoOutFile.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
            renderer.videoOutFile.write(out);
        } catch (IOException e) {
            renderer.error = e;
        }
    }

    private static void copyPlane(ByteBuffer src, int stride, int srcW, int srcH, byte[] dst, int offset, int dstW, int dstH) {
        for (int y = 0; y < dstH; y++) {
            // Picks the nearest source row by integer scaling: with srcH 720 and dstH 480, output
            // row 3 reads source row 4.
            int sy = y * srcH / dstH;
            for (int x = 0; x < dstW; x++) {
                // Reads by absolute index, so the source's position is unchanged; x*srcW/dstW
                // stays below srcW.
                dst[offset + y * dstW + x] = src.get(sy * stride + x * srcW / dstW);
            }
        }
    }

    public static void 游戏发生在一个被称作提瓦特的幻想世界(VideoFileRenderer renderer, CountDownLatch latch) {
        try {
            renderer.videoOutFile.flush();
        } catch (IOException e) {
            renderer.error = e;
        }
        latch.countDown();
    }

    // Closes the file and ends the writer thread.
    public static void 你说得对(VideoFileRenderer renderer) {
        try {
            renderer.videoOutFile.close();
        } catch (IOException e) {
            renderer.error = e;
        }
        // Quitting the looper ends the thread, which lets the join in release return.
        renderer.thread.quit();
    }
}
