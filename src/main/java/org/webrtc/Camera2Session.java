/*
 * Opens a camera2 device and captures into the SurfaceTextureHelper's texture. The constructor
 * asks for the camera. onOpened builds a surface over the texture and asks for a capture session.
 * Camera2Session$CaptureSessionCallback then starts the repeating request. Frames come back
 * through deliver. All callbacks run on the helper's handler. Any error, disconnect or failure
 * calls stop, which closes whatever has been opened so far.
 */
package org.webrtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.Surface;

import java.util.Collections;

// One camera2 capture into the SurfaceTextureHelper's texture; frames go to the events sink with
// the sensor's rotation.
public class Camera2Session extends CameraDevice.StateCallback {
    final SurfaceTextureHelper surfaceTextureHelper;
    final VideoSink events;
    final int width;
    final int height;
    /**
     * Read from SENSOR_ORIENTATION and attached to every delivered frame.
     */
    final int orientation;
    /**
     * Null until onOpened, and set back to null by stop.
     */
    CameraDevice cameraDevice;
    /**
     * Set by the capture callback once the session is configured.
     */
    CameraCaptureSession captureSession;
    Surface surface;
    /**
     * Volatile, since stop can be called from a thread other than the handler thread.
     */
    volatile boolean running;

    @SuppressLint("MissingPermission")
    public Camera2Session(Context context, String cameraId, SurfaceTextureHelper surfaceTextureHelper, VideoSink events,
                          int width, int height) throws CameraAccessException {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.events = events;
        this.width = width;
        this.height = height;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        Integer sensor = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A camera that reports no sensor orientation is treated as 0.
        orientation = sensor != null ? sensor : 0;
        // Set before openCamera, so onOpened does not mistake a fresh session for a stopped one.
        running = true;
        // The result arrives later in onOpened, onDisconnected or onError, on the helper's
        // handler.
        manager.openCamera(cameraId, this, surfaceTextureHelper.getHandler());
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // If stop ran while the camera was opening, the device that just arrived is closed and
        // nothing is built.
        if (!running) {
            camera.close();
            return;
        }
        cameraDevice = camera;
        surfaceTextureHelper.setTextureSize(width, height);
        // Both the helper and the texture's buffers are sized to the requested capture size, so
        // camera output matches what the helper expects.
        surfaceTextureHelper.getSurfaceTexture().setDefaultBufferSize(width, height);
        surface = new Surface(surfaceTextureHelper.getSurfaceTexture());
        try {
            // The single surface is the only output; configuration continues in
            // Camera2Session$CaptureSessionCallback.
            camera.createCaptureSession(Collections.singletonList(surface), new Camera2Session$CaptureSessionCallback(this),
                    surfaceTextureHelper.getHandler());
        } catch (CameraAccessException e) {
            stop();
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        stop();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        stop();
    }

    /**
     * Called from the capture callback. The frame keeps its buffer and timestamp but takes the
     * sensor's orientation.
     */
    void deliver(VideoFrame frame) {
        if (running) {
            events.onFrame(new VideoFrame(frame.getBuffer(), orientation, frame.getTimestampNs()));
        }
    }

    /**
     * Can be called repeatedly. Each resource is checked for null and cleared, so a second call
     * only repeats stopListening.
     */
    public void stop() {
        running = false;
        surfaceTextureHelper.stopListening();
        // The session closes before the device, and the surface is released after both no longer
        // use it.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
