/*
 * Runnable that starts the preview of the camera in a CameraHolder's session for action 0, and
 * stops it for any other action. The open Camera is cached in the shared CameraSession, so later
 * tasks reuse it, and a newly opened camera gets a CameraErrorCallback bound to the same recorder
 * and holder.
 */
package app.animation2;

import android.hardware.Camera;

import app.util.ErrorReporter;

public final class CameraPreviewTask implements Runnable {

    public final CameraHolder holder;
    public final int action;
    public final CameraRecorder listener;

    public CameraPreviewTask(CameraRecorder camera, CameraHolder holder, int actionType) {
        this.action = actionType;
        this.listener = camera;
        this.holder = holder;
    }

    // Opens the camera on first use; on any failure the camera is dropped, released and the error reported.
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The local camera keeps whatever Camera.open returned, so the catch block can
                // still release it if a later call throws.
                CameraSession session = this.holder.session;
                Camera camera = session.camera;
                try {
                    if (camera == null) {
                        camera = Camera.open(session.cameraId);
                        session.camera = camera;
                        camera.setErrorCallback(new CameraErrorCallback(this.listener, this.holder));
                    }
                    camera.startPreview();
                } catch (Exception e) {
                    // Clearing the cached camera before releasing it means the next task reopens
                    // the device instead of reusing a released one.
                    this.holder.session.camera = null;
                    if (camera != null) {
                        camera.release();
                    }
                    ErrorReporter.report(e, true);
                }
                break;
            }
            default: {
                CameraSession session = this.holder.session;
                Camera camera = session.camera;
                try {
                    if (camera == null) {
                        camera = Camera.open(session.cameraId);
                        session.camera = camera;
                        camera.setErrorCallback(new CameraErrorCallback(this.listener, this.holder));
                    }
                    // With no cached camera, stopping first opens the device, then stops a preview
                    // that never started.
                    camera.stopPreview();
                } catch (Exception e) {
                    this.holder.session.camera = null;
                    if (camera != null) {
                        camera.release();
                    }
                    ErrorReporter.report(e, true);
                }
                break;
            }
        }
    }

}
