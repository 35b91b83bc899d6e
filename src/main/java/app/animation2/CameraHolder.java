package app.animation2;

/**
 * Holds the camera session that preview tasks open, start and stop.
 */
public final class CameraHolder {
    public final CameraSession session;

    public CameraHolder(CameraSession session) {
        this.session = session;
    }
}
