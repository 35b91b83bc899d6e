package app.animation2;

/**
 * Drives the camera sessions of the preview; keeps the last error a camera reported and the
 * holder whose camera failed.
 */
public final class CameraRecorder {
    public int lastError;
    public CameraHolder failedHolder;

    public void onCameraError(CameraHolder holder, int error) {
        lastError = error;
        failedHolder = holder;
    }
}
