/*
 * Handles the capture session's setup result. On success it stores the session, starts a repeating
 * record request into the shared surface, and only then starts listening for frames. Any failure
 * ends in Camera2Session.stop.
 */
package org.webrtc;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

// Once the capture session is configured, starts the repeating capture and listens for frames.
public class Camera2Session$CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    final Camera2Session session;

    public Camera2Session$CaptureSessionCallback(Camera2Session session) {
        this.session = session;
    }

    @Override
    public void onConfigured(CameraCaptureSession captureSession) {
        // Stored first, so stop can close the session even if the request below fails.
        session.captureSession = captureSession;
        try {
            CaptureRequest.Builder builder = session.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            builder.addTarget(session.surface);
            // The capture listener is null because frames are picked up from the texture, not from
            // capture results.
            captureSession.setRepeatingRequest(builder.build(), null, session.surfaceTextureHelper.getHandler());
        } catch (CameraAccessException | IllegalStateException e) {
            // If the camera went away or the session closed, everything is torn down and no
            // listening starts.
            session.stop();
            return;
        }
        session.surfaceTextureHelper.startListening(new u4f60u8bf4u5f97u5bf9_2(1, this));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession captureSession) {
        // This session was never stored, so it is closed here before stop tears down the rest.
        captureSession.close();
        session.stop();
    }

    public static void 你说得对(Camera2Session$CaptureSessionCallback callback, VideoFrame frame) {
        // deliver drops the frame once the session has stopped.
        callback.session.deliver(frame);
    }
}
