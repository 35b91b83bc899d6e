/*
 * Draws frames on a render thread that it owns. init creates that thread and the EGL context.
 * Surface creation and release are posted to the thread. onFrame keeps at most one pending frame,
 * replacing an undrawn one. release shuts everything down in order. handlerLock guards the
 * handler. A null handler means "not running", and every entry point then does nothing. frameLock
 * guards the single pending frame.
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

// Draws incoming frames on its own render thread; a newer frame replaces one not yet drawn.
public class EglRenderer implements VideoSink {
    protected final String name;
    /**
     * Guards renderThreadHandler. In onFrame it is taken before frameLock, and that order must be
     * kept to avoid deadlock.
     */
    private final Object handlerLock = new Object();
    /**
     * Null before init and after release; posts made then are dropped.
     */
    private Handler renderThreadHandler;
    private EglBase eglBase;
    /**
     * Guards only pendingFrame, which is swapped both on callers' threads and on the render
     * thread.
     */
    private final Object frameLock = new Object();
    /**
     * A one-slot queue: holds a retained frame that has not been drawn yet, or null.
     */
    private VideoFrame pendingFrame;
    /**
     * Written on the render thread after each draw and read by the getTexture step.
     */
    private int lastRotation;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext) {
        synchronized (handlerLock) {
            // A second init without an intervening release is rejected.
            if (renderThreadHandler != null) {
                throw new IllegalStateException(name + "Already initialized");
            }
            HandlerThread thread = new HandlerThread(name + "EglRenderer");
            thread.start();
            renderThreadHandler = new Handler(thread.getLooper());
            // The context is created here on the caller's thread. Surfaces are made current later,
            // on the render thread.
            eglBase = EglBase.create(sharedContext);
        }
    }

    public void createEglSurface(Object surface) {
        postToRenderThread(() -> {
            // If a surface already exists, a second request is ignored instead of replacing it.
            if (eglBase != null && !eglBase.hasSurface()) {
                eglBase.createSurface(surface);
                eglBase.makeCurrent();
            }
        });
    }

    public void releaseEglSurface() {
        postToRenderThread(() -> {
            if (eglBase != null) {
                eglBase.releaseSurface();
            }
        });
    }

    public void release() {
        // The render thread counts this down once the EGL context is freed, so the caller knows
        // when EGL work is finished.
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (handlerLock) {
            if (renderThreadHandler == null) {
                // Releasing before init, or a second time, returns at once.
                return;
            }
            // Placed at the front of the queue, so EGL teardown runs before any queued draws or
            // surface tasks.
            renderThreadHandler.postAtFrontOfQueue(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 1, latch));
            Looper looper = renderThreadHandler.getLooper();
            // Posted at the back, so the thread quits only after already-queued tasks have run.
            renderThreadHandler.post(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 2, looper));
            // Cleared while the lock is still held, so onFrame and any later posts stop queueing
            // work from this point.
            renderThreadHandler = null;
        }
        try {
            // The wait happens outside handlerLock, so onFrame callers are not blocked meanwhile.
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
        }
        // A frame that arrived but was never drawn is released here, so its buffer is not leaked.
        synchronized (frameLock) {
            if (pendingFrame != null) {
                pendingFrame.release();
                pendingFrame = null;
            }
        }
    }

    // Hands the last drawn picture to the callback on the render thread.
    public void getTexture(GlGenericDrawer$TextureCallback callback) {
        // Nothing happens if the renderer is not running.
        postToRenderThread(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(this, 3, callback));
    }

    @Override
    public void onFrame(VideoFrame frame) {
        boolean dropOld;
        synchronized (handlerLock) {
            if (renderThreadHandler == null) {
                return;
            }
            synchronized (frameLock) {
                // If a frame is already pending, a draw task is already queued, so replacing the
                // frame is enough.
                dropOld = pendingFrame != null;
                if (dropOld) {
                    pendingFrame.release();
                }
                pendingFrame = frame;
                // Retained so the frame outlives this call. Either the draw step or a later
                // replacement releases it.
                frame.retain();
            }
            if (!dropOld) {
                // A draw is posted only when the slot was empty, so there is at most one draw task
                // per pending frame.
                renderThreadHandler.post(new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(0, this));
            }
        }
    }

    private void postToRenderThread(Runnable runnable) {
        synchronized (handlerLock) {
            if (renderThreadHandler != null) {
                renderThreadHandler.post(runnable);
            }
        }
    }

    // Renders the pending frame on the render thread; without a surface the frame is dropped.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(EglRenderer renderer) {
        VideoFrame frame;
        synchronized (renderer.frameLock) {
            // The frame is taken out under the lock but drawn outside it, so onFrame is not
            // blocked during drawing.
            frame = renderer.pendingFrame;
            renderer.pendingFrame = null;
        }
        // A release that emptied the slot first leaves nothing to draw.
        if (frame == null) {
            return;
        }
        if (renderer.eglBase == null || !renderer.eglBase.hasSurface()) {
            frame.release();
            return;
        }
        renderer.eglBase.drawFrame(frame);
        renderer.eglBase.swapBuffers();
        // Saved so the getTexture step can report how the last picture was rotated.
        renderer.lastRotation = frame.getRotation();
        frame.release();
    }

    // First step of release, on the render thread: frees the EGL context, then wakes the caller.
    public static void 找回失散的亲人同时(EglRenderer renderer, CountDownLatch latch) {
        if (renderer.eglBase != null) {
            renderer.eglBase.release();
            renderer.eglBase = null;
        }
        latch.countDown();
    }

    // Last step of release: ends the render thread once queued work is done.
    public static void 你说得对(EglRenderer renderer, Looper looper) {
        // Runs last in the queue, so earlier tasks have finished when the thread ends.
        looper.quit();
    }

    public static void 和他们一起击败强敌(EglRenderer renderer, GlGenericDrawer$TextureCallback callback) {
        // After release has freed EGL, the callback gets a null bitmap and the last known
        // rotation.
        callback.run(renderer.eglBase != null ? renderer.eglBase.getSurfaceBitmap() : null, renderer.lastRotation);
    }
}
