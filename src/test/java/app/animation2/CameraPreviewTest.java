package app.animation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

/** The camera preview: tasks open, start and stop the session's camera; frames reach the renderer. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    private final CameraRecorder recorder = new CameraRecorder();
    private final CameraHolder holder = new CameraHolder(new CameraSession(0, Camera.CameraInfo.CAMERA_FACING_BACK));

    @Before
    public void setUp() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Test
    public void previewStartsShowsFramesAndStops() throws Exception {
        new CameraPreviewTask(recorder, holder, 0).run();
        Camera camera = holder.session.camera;
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());

        BattleUnit renderer = new BattleUnit();
        SurfaceTexture texture = new SurfaceTexture(1);
        camera.setPreviewTexture(texture);
        AnimalFriend listener = new AnimalFriend(0, renderer);
        listener.onFrameAvailable(texture);
        assertEquals(1, renderer.framesShown);

        // While the output holds, frames wait; when it shows again the next update latches them.
        new BattleTask(4, renderer).run();
        listener.onFrameAvailable(texture);
        assertEquals(1, renderer.framesShown);
        assertEquals(1, renderer.pendingFrames);
        new BattleTask(5, renderer).run();
        new BattleTask(0, renderer).run();
        assertEquals(2, renderer.framesShown);
        assertEquals(0, renderer.pendingFrames);

        new CameraPreviewTask(recorder, holder, 1).run();
        assertFalse(shadowOf(camera).isPreviewing());
        assertSame(camera, holder.session.camera);
    }

    /** A camera error drops and releases the camera and tells the recorder; the next task opens a fresh one. */
    @Test
    public void cameraErrorDropsTheCameraAndTheNextTaskReopens() throws Exception {
        new CameraPreviewTask(recorder, holder, 0).run();
        Camera failed = holder.session.camera;
        // The camera reports the error through the callback the task installed when it opened it.
        Field installed = Camera.class.getDeclaredField("mErrorCallback");
        installed.setAccessible(true);
        ((Camera.ErrorCallback) installed.get(failed)).onError(Camera.CAMERA_ERROR_SERVER_DIED, failed);
        assertNull(holder.session.camera);
        assertTrue(shadowOf(failed).isReleased());
        assertEquals(Camera.CAMERA_ERROR_SERVER_DIED, recorder.lastError);
        assertSame(holder, recorder.failedHolder);

        new CameraPreviewTask(recorder, holder, 0).run();
        assertNotSame(failed, holder.session.camera);
        assertTrue(shadowOf(holder.session.camera).isPreviewing());
    }
}
