/*
 * Runs one preview on an android.hardware.Camera, in one of two modes. In texture mode, frames
 * from SurfaceTextureHelper come back through the static method and are sent on with the camera's
 * orientation. In buffer mode, three NV21 arrays circulate through Camera1Session$2, which
 * converts each one. start must come before frames flow. stop clears running first, so any
 * callback still in flight drops its frame before the camera is released.
 */
package org.webrtc;

import android.hardware.Camera;
import android.os.Handler;

import java.io.IOException;

// One running preview of an android.hardware.Camera: frames come either as texture frames from
// the SurfaceTextureHelper or as NV21 byte arrays, and go to the events sink turned upright.
public class Camera1Session {
    /**
     * Three arrays are queued, so the camera can fill one while others are still being converted.
     */
    private static final int NUMBER_OF_CAPTURE_BUFFERS = 3;
    final Camera camera;
    /**
     * Taken from the helper, so buffer returns run on the helper's thread.
     */
    final Handler cameraThreadHandler;
    final SurfaceTextureHelper surfaceTextureHelper;
    final VideoSink events;
    final boolean captureToTexture;
    final int width;
    final int height;
    final int orientation;
    /**
     * The flag is volatile because camera callbacks read it on other threads while stop writes it.
     */
    volatile boolean running;

    public Camera1Session(Camera camera, int cameraId, SurfaceTextureHelper surfaceTextureHelper, VideoSink events,
                          boolean captureToTexture, int width, int height) {
        this.camera = camera;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.cameraThreadHandler = surfaceTextureHelper.getHandler();
        this.events = events;
        this.captureToTexture = captureToTexture;
        this.width = width;
        this.height = height;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The mounting rotation is read once here and stamped on every frame this session sends.
        orientation = info.orientation;
    }

    public void start() throws IOException {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        camera.setPreviewTexture(surfaceTextureHelper.getSurfaceTexture());
        // Set before listening or preview starts, so the first callbacks are not dropped.
        running = true;
        if (captureToTexture) {
            surfaceTextureHelper.setTextureSize(width, height);
            surfaceTextureHelper.startListening(new u4f60u8bf4u5f97u5bf9_2(0, this));
        } else {
            // NV21 uses 1.5 bytes per pixel: a full Y plane plus interleaved chroma at a quarter
            // size each. For 640x480 that is 307200 + 153600 = 460800 bytes.
            int frameSize = width * height * 3 / 2;
            for (int i = 0; i < NUMBER_OF_CAPTURE_BUFFERS; i++) {
                camera.addCallbackBuffer(new byte[frameSize]);
            }
            // The "with buffer" form uses only the queued arrays, and each array must be added
            // back after use.
            camera.setPreviewCallbackWithBuffer(new Camera1Session$2(this));
        }
        // Preview starts last, after the size, texture and callbacks are all in place.
        camera.startPreview();
    }

    public void stop() {
        // Cleared first, so texture and byte callbacks stop forwarding before teardown begins.
        running = false;
        surfaceTextureHelper.stopListening();
        // The callback is detached before stopping the preview, so no frames arrive at a released
        // camera.
        camera.setPreviewCallbackWithBuffer(null);
        camera.stopPreview();
        camera.release();
    }

    // A texture frame from the helper, sent on with the camera's rotation.
    public static void 你说得对(Camera1Session session, VideoFrame frame) {
        // Frames still queued from the helper after stop are ignored.
        if (!session.running) {
            return;
        }
        // The same buffer and timestamp are sent with the camera's rotation in place of the
        // helper's.
        session.events.onFrame(new VideoFrame(frame.getBuffer(), session.orientation, frame.getTimestampNs()));
    }
}
