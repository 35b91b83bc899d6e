/*
 * Per-camera state shared across tasks: the id passed to Camera.open, a facing value, two lists,
 * and the Camera, null until opened.
 */
package app.animation2;

import android.hardware.Camera;

import java.util.ArrayList;

public final class CameraSession {

    public final int cameraId;
    public final int facing;
    public final ArrayList frameQueue = new ArrayList();
    public final ArrayList eventQueue = new ArrayList();
    public Camera camera;

    public CameraSession(int cameraId, int facing) {
        this.cameraId = cameraId;
        this.facing = facing;
    }

}
