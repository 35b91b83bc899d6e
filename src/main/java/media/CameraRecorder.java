package media;

/** Records frames from the camera. */
public interface CameraRecorder {
}
