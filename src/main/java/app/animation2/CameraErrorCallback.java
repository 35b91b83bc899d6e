package app.animation2;

import android.hardware.Camera;

import app.util.ErrorReporter;

/**
 * Error callback of an opened camera: the camera is dropped from its session and released, so the
 * next preview task opens a fresh one, and the recorder is told.
 */
public final class CameraErrorCallback implements Camera.ErrorCallback {
    public final CameraRecorder recorder;
    public final CameraHolder holder;

    public CameraErrorCallback(CameraRecorder recorder, CameraHolder holder) {
        this.recorder = recorder;
        this.holder = holder;
    }

    @Override
    public void onError(int error, Camera camera) {
        if (holder.session.camera == camera) {
            holder.session.camera = null;
        }
        if (camera != null) {
            camera.release();
        }
        ErrorReporter.report(new RuntimeException("camera error " + error), false);
        recorder.onCameraError(holder, error);
    }
}
