/*
 * Produces the call's outgoing video at 640x480, from a camera or, when screen-capture permission
 * data is given, from the screen. The constructor builds a capture thread through
 * SurfaceTextureHelper on the shared EGL context, puts a VideoSource on that thread's handler, and
 * starts capturing into the source, which feeds every sink added. switchCamera reopens the camera
 * that faces the other way. dispose stops capture and then frees the source and its thread. The
 * state and nativePtr fields record the last update reported for a native capturer.
 */
package org.telegram.messenger.voip;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

import org.webrtc.Camera1Session;
import org.webrtc.EglBase;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

import java.io.IOException;

// The call's video source: the front or back camera, or the screen. Frames go to every sink
// added (the local preview and the call engine).
public class VideoCapturerDevice {
    public static final int CAPTURE_WIDTH = 640;
    public static final int CAPTURE_HEIGHT = 480;
    /**
     * Static, so every device and renderer shares one context; it must be set before a device is
     * built.
     */
    public static EglBase eglBase;

    private final SurfaceTextureHelper surfaceTextureHelper;
    private final VideoSource source;
    private final boolean screencast;
    private Camera1Session cameraSession;
    private ScreenCapturerAndroid screenCapturer;
    private boolean front;

    public VideoCapturerDevice(Context context, boolean front, Intent screenCaptureData) {
        this.front = front;
        // Runs before eglBase is read on the next line, which needs the shared context to exist
        // already.
        new VoIPStaticDispatchRunnable(0).run();
        surfaceTextureHelper = SurfaceTextureHelper.create("VideoCapturerThread", eglBase.getEglBaseContext());
        source = new VideoSource(surfaceTextureHelper.getHandler());
        // Screen capture is chosen only by the presence of the permission data; front is then
        // ignored.
        screencast = screenCaptureData != null;
        if (screencast) {
            screenCapturer = new ScreenCapturerAndroid(screenCaptureData, new VideoCapturerDevice$2());
            screenCapturer.initialize(surfaceTextureHelper, context, source.getCapturerObserver());
            screenCapturer.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT);
        } else {
            startCamera();
        }
    }

    private void startCamera() {
        // -1 means no camera found yet.
        int index = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Takes the first camera whose facing matches the request: front=false matches the
            // first camera that does not face the front.
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) {
                index = i;
                break;
            }
        }
        // With no camera facing the requested way, falls back to camera 0; with no cameras at all,
        // nothing is captured.
        if (index < 0 && Camera.getNumberOfCameras() > 0) {
            index = 0;
        }
        if (index < 0) {
            return;
        }
        // If the camera cannot be opened or started, a session already built is stopped and
        // cleared, so the device stays without a camera instead of throwing.
        try {
            cameraSession = new Camera1Session(Camera.open(index), index, surfaceTextureHelper, source.getCapturerObserver(),
                    false, CAPTURE_WIDTH, CAPTURE_HEIGHT);
            cameraSession.start();
        } catch (IOException | RuntimeException e) {
            if (cameraSession != null) {
                cameraSession.stop();
            }
            cameraSession = null;
        }
    }

    public boolean isScreencast() {
        return screencast;
    }

    public void addSink(VideoSink sink) {
        source.addSink(sink);
    }

    public void removeSink(VideoSink sink) {
        source.removeSink(sink);
    }

    public void switchCamera(boolean front) {
        // Does nothing for screen capture or when the camera already faces that way.
        if (screencast || this.front == front) {
            return;
        }
        this.front = front;
        // The old session is stopped before the new camera opens, so only one session feeds the
        // source.
        if (cameraSession != null) {
            cameraSession.stop();
            cameraSession = null;
        }
        startCamera();
    }

    public void dispose() {
        if (cameraSession != null) {
            cameraSession.stop();
            cameraSession = null;
        }
        if (screenCapturer != null) {
            screenCapturer.stopCapture();
        }
        // The source and its helper thread go last, once capture no longer feeds them.
        source.dispose();
        surfaceTextureHelper.dispose();
    }

    /** The capture state last reported for the native capturer nativePtr. */
    public volatile int state;
    public volatile long nativePtr;

    /** The capturer reached state; the state is kept for the native capturer it belongs to. */
    public static void applyUpdate(VideoCapturerDevice device, long nativePtr, int state) {
        // Both fields are volatile, so other threads see the latest values.
        device.nativePtr = nativePtr;
        device.state = state;
    }
}
