package capture;

/** A camera capture: the recorder step it delivers into. */
public final class CaptureSession {
    public final Object step;

    public CaptureSession(Object step) {
        this.step = step;
    }
}
