/*
 * Tests two VoIP helpers under Robolectric. VoIPServiceIntPairRunnable takes a service, a value
 * and an opcode, and applies the value when run. ShortcutBuilderHelper's static setters fill a
 * ShortcutInfo.Builder and set a CallConnection's properties. Effects are read from the
 * AudioManager, the service's state and ShadowCamera.
 */
package org.telegram.messenger.voip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telecom.Connection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VoIPServiceTasksTest {

    /** Opcodes 0, 1, 3, 4 set route, mute, video and state; any other one switches the camera. */
    @Test
    public void intTasksReachTheirSetters() {
        // Camera 0 is front-facing and camera 1 back-facing, so a switch shows up as a change in
        // the last opened id.
        Camera.CameraInfo front = new Camera.CameraInfo(), back = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        VoIPService s = Robolectric.buildService(VoIPService.class).create().get();
        // Opcode 0 takes an audio route, opcode 1 with value 1 turns mute on, and opcode 4 takes a
        // call state.
        new VoIPServiceIntPairRunnable(s, VoIPService.AUDIO_ROUTE_SPEAKER, 0).run();
        new VoIPServiceIntPairRunnable(s, 1, 1).run();
        new VoIPServiceIntPairRunnable(s, VoIPService.STATE_RECONNECTING, 4).run();
        // All three checks follow an idle of the main looper, so any work these runs posted there
        // has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.getSystemService(AudioManager.class).isSpeakerphoneOn());
        assertTrue(s.isMicMute());
        assertEquals(VoIPService.STATE_RECONNECTING, s.getCallState());

        // Opcode 3 with VIDEO_STATE_ACTIVE opens camera 0, the front one.
        new VoIPServiceIntPairRunnable(s, VoIPService.VIDEO_STATE_ACTIVE, 3).run();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // -7 is not one of the listed opcodes, so this run switches cameras, and the back camera,
        // id 1, is opened.
        new VoIPServiceIntPairRunnable(s, 0, -7).run();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Turning video off again ends the test with no camera in use.
        new VoIPServiceIntPairRunnable(s, VoIPService.VIDEO_STATE_INACTIVE, 3).run();
    }

    /** A call shortcut carries what the helper set; the call connection ends up self-managed only. */
    @Test
    public void buildsACallShortcutAndASelfManagedConnection() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The helper creates a builder for id "call_5"; the short label is set on the builder
        // directly.
        ShortcutInfo.Builder b = ShortcutBuilderHelper.createShortcutBuilder(ctx, "call_5").setShortLabel("Bob");
        ShortcutBuilderHelper.setShortcutLongLabel(b, "Call Bob");
        ShortcutBuilderHelper.setShortcutIcon(b, Icon.createWithResource(ctx, android.R.drawable.sym_call_outgoing));
        ShortcutBuilderHelper.setShortcutExtras(b, new PersistableBundle());
        ShortcutBuilderHelper.setShortcutDisabledMessage(b, "Gone");
        ShortcutBuilderHelper.setShortcutActivity(b, new ComponentName(ctx, "a.Call"));
        ShortcutBuilderHelper.setShortcutCategories(b, Collections.singleton("call"));
        ShortcutBuilderHelper.setShortcutRank(b, 2);
        ShortcutInfo info = b.build();
        // Only the long label and the rank are read back from the built shortcut.
        assertEquals("Call Bob", info.getLongLabel());
        assertEquals(2, info.getRank());

        VoIPService$CallConnection connection = new VoIPService$CallConnection();
        // The connection starts with PROPERTY_HIGH_DEF_AUDIO, so the assertion shows the helper
        // replaces the properties: the result is exactly PROPERTY_SELF_MANAGED, not both flags.
        connection.setConnectionProperties(Connection.PROPERTY_HIGH_DEF_AUDIO);
        ShortcutBuilderHelper.setCallConnectionProperties(connection);
        assertEquals(Connection.PROPERTY_SELF_MANAGED, connection.getConnectionProperties());
    }
}
