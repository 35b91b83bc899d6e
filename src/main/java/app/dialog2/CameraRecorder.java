package app.dialog2;

/** The owner that item views of a screen are built for; a click on one needs it to be there. */
public class CameraRecorder {
}
