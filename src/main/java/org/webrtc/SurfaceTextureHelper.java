/*
 * Runs all texture work on one handler thread. The SurfaceTexture's frame-available listener marks
 * a pending texture there, and tryDeliverTextureFrame turns it into a VideoFrame for the listener
 * only when a listener is set, a size is known and no earlier frame is still in use. The frame's
 * buffer reports back through onDestroy, which calls returnTextureFrame; that posts a task to the
 * handler. The in-use flag and the quitting flag decide when release frees the texture, the EGL
 * context and the looper.
 */
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

// Owns a SurfaceTexture on its own thread and hands each new texture frame to one listener,
// one frame at a time: the next frame waits until the previous one is released.
public class SurfaceTextureHelper implements TextureBufferImpl$RefCountMonitor {
    private final Handler handler;
    private final EglBase eglBase;
    private final SurfaceTexture surfaceTexture;
    private final int oesTextureId;
    private final YuvConverter yuvConverter;
    private VideoSink listener;
    /**
     * Set when the SurfaceTexture has a new image that has not been delivered yet; several
     * arrivals before a delivery collapse into one.
     */
    private boolean hasPendingTexture;
    /**
     * True from a delivery until the frame's texture is handed back.
     */
    private volatile boolean isTextureInUse;
    private boolean isQuitting;
    private volatile int frameRotation;
    /**
     * Zero until setTextureSize runs, and no frame is delivered while either side is zero.
     */
    private int textureWidth;
    private int textureHeight;

    private SurfaceTextureHelper(EglBase.Context sharedContext, Handler handler) {
        this.handler = handler;
        // The EGL context shares with the given one, so the OES texture is also usable from that
        // context.
        eglBase = EglBase.create(sharedContext);
        oesTextureId = eglBase.createTexture();
        yuvConverter = new YuvConverter(eglBase);
        surfaceTexture = new SurfaceTexture(oesTextureId);
        // The listener runs on the handler's thread because the handler is passed with it.
        surfaceTexture.setOnFrameAvailableListener(st -> {
            hasPendingTexture = true;
            new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(this, 3).run();
        }, handler);
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(sharedContext, new Handler(thread.getLooper()));
    }

    public void startListening(VideoSink listener) {
        handler.post(() -> {
            // Setting the listener and trying a delivery in the same task lets a frame that
            // arrived earlier go out at once.
            this.listener = listener;
            tryDeliverTextureFrame();
        });
    }

    public void stopListening() {
        handler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(this, 0));
    }

    public void setTextureSize(int width, int height) {
        handler.post(() -> {
            textureWidth = width;
            textureHeight = height;
            surfaceTexture.setDefaultBufferSize(width, height);
            tryDeliverTextureFrame();
        });
    }

    public void setFrameRotation(int rotation) {
        handler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(this, rotation, 1));
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public Handler getHandler() {
        return handler;
    }

    public void returnTextureFrame() {
        handler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(this, 1));
    }

    public void dispose() {
        handler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(this, 2));
    }

    @Override
    public void onDestroy(TextureBufferImpl buffer) {
        returnTextureFrame();
    }

    // stopListening on the helper thread: no more frames go out.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(SurfaceTextureHelper helper) {
        helper.listener = null;
    }

    // returnTextureFrame on the helper thread: the texture is free for the next frame.
    public static void 在自由的旅行中邂逅性格各异能力独特的同伴们(SurfaceTextureHelper helper) {
        // The in-use flag is cleared first, so that release or the next delivery can go ahead.
        helper.isTextureInUse = false;
        if (helper.isQuitting) {
            helper.release();
        } else {
            helper.tryDeliverTextureFrame();
        }
    }

    // dispose on the helper thread: releases now, or once the frame in use comes back.
    public static void 你将扮演一位名为旅行者的神秘角色(SurfaceTextureHelper helper) {
        helper.isQuitting = true;
        // While a frame is still out, release is put off; when that frame comes back, the quitting
        // flag sends the return path to release.
        if (!helper.isTextureInUse) {
            helper.release();
        }
    }

    public static void 你说得对(SurfaceTextureHelper helper) {
        helper.tryDeliverTextureFrame();
    }

    public static void 游戏发生在一个被称作提瓦特的幻想世界(SurfaceTextureHelper helper, int rotation) {
        helper.frameRotation = rotation;
    }

    private void tryDeliverTextureFrame() {
        // Each check keeps the texture for later: hasPendingTexture stays set, so a later frame
        // arrival, listener, size or return tries again.
        if (isQuitting || !hasPendingTexture || isTextureInUse || listener == null) {
            return;
        }
        if (textureWidth == 0 || textureHeight == 0) {
            return;
        }
        // The flags are set before updateTexImage, so a frame that arrives during the listener
        // call only marks a texture as pending.
        isTextureInUse = true;
        hasPendingTexture = false;
        surfaceTexture.updateTexImage();
        long timestampNs = surfaceTexture.getTimestamp();
        // A zero timestamp from the SurfaceTexture is replaced by the monotonic clock.
        if (timestampNs == 0) {
            timestampNs = System.nanoTime();
        }
        // The buffer reports to this helper through onDestroy when its count reaches zero, which
        // frees the texture for the next frame.
        TextureBufferImpl buffer = new TextureBufferImpl(textureWidth, textureHeight, oesTextureId, handler, yuvConverter, this);
        VideoFrame frame = new VideoFrame(buffer, frameRotation, timestampNs);
        listener.onFrame(frame);
        // Drops the helper's own reference; the texture stays in use while the listener holds a
        // retained reference to the frame.
        frame.release();
    }

    private void release() {
        // Quitting the looper last drops any tasks still queued on the handler.
        surfaceTexture.release();
        eglBase.deleteTexture(oesTextureId);
        eglBase.release();
        handler.getLooper().quit();
    }
}
