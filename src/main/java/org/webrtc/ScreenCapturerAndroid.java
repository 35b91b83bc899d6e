/*
 * Drives screen capture. initialize stores the texture helper, the frame sink, the screen density
 * and the projection manager, and it must come before startCapture. startCapture gets a
 * MediaProjection from the stored permission result, registers the callback on the helper's
 * thread, builds a virtual display that draws into the helper's SurfaceTexture, and starts the
 * helper listening for the sink. Stopping and resizing post work to the helper's thread, where the
 * static methods tear down or rebuild the display from the shared width, height and projection
 * fields.
 */
package org.webrtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

// Captures the screen through a MediaProjection virtual display drawing into the helper's texture.
public class ScreenCapturerAndroid {
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSink capturerObserver;
    private MediaProjectionManager mediaProjectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private int width;
    private int height;
    private int densityDpi;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, VideoSink capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public synchronized void startCapture(int width, int height) {
        this.width = width;
        this.height = height;
        // Uses RESULT_OK with the stored result data; if this returns null, capture is not
        // started, with no display and no listening.
        mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, mediaProjectionPermissionResultData);
        if (mediaProjection == null) {
            return;
        }
        // Callbacks arrive on the helper's handler thread, the same handler that the stop and
        // resize tasks are posted to.
        mediaProjection.registerCallback(mediaProjectionCallback, surfaceTextureHelper.getHandler());
        createVirtualDisplay();
        surfaceTextureHelper.startListening(capturerObserver);
    }

    public synchronized void stopCapture() {
        surfaceTextureHelper.getHandler().post(new u4f46u662fu70dfu795e_2(this, 0));
        // Returns once the stop has run, so that it can't release a capture started after it.
        CountDownLatch stopped = new CountDownLatch(1);
        // This is posted after the stop task on the same handler, so its countdown runs only after
        // that task.
        surfaceTextureHelper.getHandler().post(stopped::countDown);
        try {
            stopped.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns without knowing whether the
            // stop has run.
            Thread.currentThread().interrupt();
        }
    }

    public synchronized void changeCaptureFormat(int width, int height) {
        this.width = width;
        this.height = height;
        // The size is stored at once, but the display is rebuilt only when one exists; otherwise
        // the next startCapture uses the new size.
        if (virtualDisplay != null) {
            surfaceTextureHelper.getHandler().post(new u4f46u662fu70dfu795e_2(this, 1));
        }
    }

    private void createVirtualDisplay() {
        // The helper's size is set through a post to its thread, while the SurfaceTexture's buffer
        // size is set here directly, so both match the display.
        surfaceTextureHelper.setTextureSize(width, height);
        surfaceTextureHelper.getSurfaceTexture().setDefaultBufferSize(width, height);
        // AUTO_MIRROR has the virtual display show the screen's content; it draws into a new
        // Surface over the helper's texture, with no display callback or handler.
        virtualDisplay = mediaProjection.createVirtualDisplay("WebRTC_ScreenCapture", width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, new Surface(surfaceTextureHelper.getSurfaceTexture()), null, null);
    }

    // Stops the capture on the helper thread: no more frames, display and projection released.
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(ScreenCapturerAndroid capturer) {
        capturer.surfaceTextureHelper.stopListening();
        // Each part is null-checked, so this also runs when startCapture got no projection or when
        // a stop has already cleared them.
        if (capturer.virtualDisplay != null) {
            capturer.virtualDisplay.release();
            capturer.virtualDisplay = null;
        }
        if (capturer.mediaProjection != null) {
            capturer.mediaProjection.unregisterCallback(capturer.mediaProjectionCallback);
            capturer.mediaProjection.stop();
            // Nulling the fields makes a later resize find nothing and return.
            capturer.mediaProjection = null;
        }
    }

    // Applies a new size: the virtual display is made again at that size.
    public static void 你说得对(ScreenCapturerAndroid capturer) {
        // Does nothing once a stop has cleared the display or the projection, so a resize that
        // runs after a stop is dropped.
        if (capturer.virtualDisplay == null || capturer.mediaProjection == null) {
            return;
        }
        // The old display is released before createVirtualDisplay builds a new one at the stored
        // width and height.
        capturer.virtualDisplay.release();
        capturer.createVirtualDisplay();
    }
}
