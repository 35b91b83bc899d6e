/*
 * Runs one-to-one and group calls through VoIPService with both sides on MessagingServer: account
 * 0 is CALLER (Alice) and account 1 is CALLEE (Bob). A test starts a service from an intent,
 * either as an outgoing call, a group join, or the service the server's push started at Bob's
 * account. It then drives the service with ServiceActionTask opcodes, system broadcasts or engine
 * callbacks. flush lets UI work, request replies and pushed updates run before the test checks
 * call state, last error, audio mode and the call entries stored among Bob's messages. Ring
 * timeouts and call durations are driven by idling the main looper for fixed durations.
 */
package org.telegram.messenger.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrame$I420Buffer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;

/** Calls as VoIPService runs its first-commit callbacks, signalled through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoIPServiceTest {
    /**
     * The user ids of the two people; Alice places calls and Bob receives them.
     */
    private static final long CALLER = 1, CALLEE = 2;

    private MessagingServer server;
    /**
     * The application's AudioManager; tests check its mode and speaker, Bluetooth and headset
     * flags after audio-route changes.
     */
    private AudioManager audio;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(CALLER, "Alice", "alice", "1");
        server.addUser(CALLEE, "Bob", "bob", "2");
        server.login(0, CALLER);
        // Two accounts run in one process, so a call placed from account 0 can ring at account 1.
        server.login(1, CALLEE);
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    @After
    public void tearDown() {
        // For each of the two accounts that still has a shared VoIPService, the instance is passed
        // to VoIPService.runServiceTask3 before the next test.
        for (int account = 0; account < 2; account++) {
            VoIPService s = VoIPService.getSharedInstance(account);
            if (s != null) VoIPService.runServiceTask3(s);
        }
    }

    /** Runs what the UI has queued, waits for the replies to every request sent (in order) and the updates they pushed, then handles them. */
    private static void flush() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Only account 0's connection is used for the round trips, even when account 1 sent the
        // requests.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> done.countDown());
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VoIPService start(Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1, as for the first start of a service.
        return Robolectric.buildService(VoIPService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * An outgoing call intent for the given account and user; video is not requested.
     */
    private static VoIPService call(int account, long userId) {
        return start(new Intent(RuntimeEnvironment.getApplication(), VoIPService.class)
                .putExtra("account", account).putExtra("user_id", userId).putExtra("is_outgoing", true));
    }

    /** The call service the pushed call started at Bob's account, as the system starts it; it rings. */
    private static VoIPService incoming() {
        // The next service intent the app started; it must be for account 1, Bob's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(1, intent.getIntExtra("account", 0));
        VoIPService s = start(intent);
        assertEquals(VoIPService.STATE_WAITING_INCOMING, s.getCallState());
        return s;
    }

    /** The caller's side asks the server for a call, as the caller's phone does; Bob's service rings. */
    private VoIPService ringAtBob(boolean video) throws InterruptedException {
        // The request goes out raw from account 0, so Alice's side has no VoIPService; the null
        // callback drops the reply.
        TLRPC.TL_phone_requestCall req = new TLRPC.TL_phone_requestCall();
        req.user_id = CALLEE;
        req.video = video;
        ConnectionsManager.getInstance(0).sendRequest(req, null);
        flush();
        return incoming();
    }

    /**
     * Action 0 answers at once, which moves the state to STATE_EXCHANGING_KEYS. After the replies
     * and 200 ms of looper time, the call must be established.
     */
    private VoIPService answered(VoIPService s) throws InterruptedException {
        new ServiceActionTask(s, 0).run();
        assertEquals(VoIPService.STATE_EXCHANGING_KEYS, s.getCallState());
        flush();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(VoIPService.STATE_ESTABLISHED, s.getCallState());
        return s;
    }

    /**
     * Collects the TL_messageActionPhoneCall values held in field 导引元素之力 of Bob's stored messages.
     * Tests expect one entry per ended call.
     */
    private ArrayList<TLRPC.TL_messageActionPhoneCall> callLog() {
        ArrayList<TLRPC.TL_messageActionPhoneCall> out = new ArrayList<>();
        for (TLRPC.Message m : server.getMessages(CALLEE)) {
            if (m.导引元素之力 instanceof TLRPC.TL_messageActionPhoneCall) out.add((TLRPC.TL_messageActionPhoneCall) m.导引元素之力);
        }
        return out;
    }

    @Test
    public void incomingCallIsAnsweredRoutedAndHungUp() throws Exception {
        VoIPService s = answered(ringAtBob(false));
        // An established call uses communication mode and starts on the earpiece, because this is
        // not a video call.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(VoIPService.AUDIO_ROUTE_EARPIECE, s.getAudioRoute());

        // Action 8 turns the speaker on; the same action again turns it off.
        new ServiceActionTask(s, 8).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoIPService.AUDIO_ROUTE_SPEAKER, s.getAudioRoute());
        assertTrue(audio.isSpeakerphoneOn());
        new ServiceActionTask(s, 8).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(audio.isSpeakerphoneOn());

        // Five seconds pass before the hang-up with action 2, so the logged call has duration 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        new ServiceActionTask(s, 2).run();
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        // Ending the call leaves no shared instance and puts the audio mode back to normal.
        assertNull(VoIPService.getSharedInstance());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals(1, callLog().size());
        assertEquals(5, callLog().get(0).duration);
        assertNull(s.getLastError());
    }

    /** An incoming call nobody answers is declined after the ring time. */
    @Test
    public void unansweredIncomingCallIsDeclined() throws Exception {
        VoIPService s = ringAtBob(false);
        // 46 seconds of looper time pass with no answer. By then the service has ended by itself
        // and one call entry is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals(1, callLog().size());
    }

    /** A call from account 0 rings at account 1, is answered there, and both sides connect. */
    @Test
    public void callRingsAtTheOtherAccountAndBothConnect() throws Exception {
        VoIPService alice = call(0, CALLEE);
        flush();
        // Bob answers the call the server pushed; after answered's flush, Alice's side is
        // established too.
        answered(incoming());
        assertEquals(VoIPService.STATE_ESTABLISHED, alice.getCallState());
    }

    /** A declined call ends on both sides; the caller's with the busy reason. */
    @Test
    public void declinedCallEndsOnBothSidesWithItsReason() throws Exception {
        VoIPService alice = call(0, CALLEE);
        flush();
        VoIPService bob = incoming();
        // Action 1 declines at Bob. After the flush both sides have ended, and Alice's side has
        // ERROR_BUSY.
        new ServiceActionTask(bob, 1).run();
        flush();
        assertEquals(VoIPService.STATE_ENDED, bob.getCallState());
        assertEquals(VoIPService.STATE_ENDED, alice.getCallState());
        assertEquals("ERROR_BUSY", alice.getLastError());
        assertNull(VoIPService.getSharedInstance());
    }

    /** The group engine's payload joins the chat's call at the server; a non-member's join is refused and ends its call. */
    @Test
    public void groupCallJoinsWithItsPayloadAndARefusedJoinEnds() throws Exception {
        // Chat 10 has only the caller as member and a group call of its own; account 1's user is
        // not a member.
        server.addChat(10, "G");
        server.addMember(10, CALLER);
        TLRPC.TL_groupCall gc = server.addGroupCall(10);
        VoIPService[] s = new VoIPService[2];
        // The accounts join one after the other, each followed by a flush, so account 0's join is
        // answered before account 1 asks.
        for (int account = 0; account < 2; account++) {
            s[account] = group(account, gc);
            flush();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(VoIPService.STATE_ESTABLISHED, s[0].getCallState());
        // The server has recorded a positive source for the caller in this call, taken from the
        // payload the group engine sent.
        assertTrue(server.getGroupCallSources(gc.id).get(CALLER) > 0);
        assertEquals(VoIPService.STATE_ENDED, s[1].getCallState());
        assertEquals("GROUPCALL_FORBIDDEN", s[1].getLastError());
    }

    /** Leaving stops the group engine: the join's answer, coming after, connects nothing. */
    @Test
    public void leavingAGroupCallStopsItsEngine() throws Exception {
        server.addChat(10, "G");
        server.addMember(10, CALLER);
        // Only the main looper is idled, so the join request is out but its answer has not been
        // handled yet.
        VoIPService s = group(0, server.addGroupCall(10));
        shadowOf(Looper.getMainLooper()).idle();
        // Action 27 leaves before flush lets the join's answer arrive. The state stays
        // STATE_WAIT_INIT_ACK instead of reaching established.
        new ServiceActionTask(s, 27).run();
        flush();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(VoIPService.STATE_WAIT_INIT_ACK, s.getCallState());
    }

    /** Answering a call the server does not know fails with the server's error and ends here. */
    @Test
    public void answeringAnUnknownCallFailsWithTheServersError() throws Exception {
        // An incoming call with call_id 77 and access_hash 1, which the server never issued.
        // Answering it with action 0 gets CALL_PEER_INVALID back.
        VoIPService s = start(new Intent(RuntimeEnvironment.getApplication(), VoIPService.class).putExtra("account", 1)
                .putExtra("user_id", CALLER).putExtra("call_id", 77L).putExtra("access_hash", 1L));
        new ServiceActionTask(s, 0).run();
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals("CALL_PEER_INVALID", s.getLastError());
    }

    /**
     * The chat id is fixed at 10, matching the chat the group tests create; the call id and access
     * hash come from the server's call.
     */
    private static VoIPService group(int account, TLRPC.TL_groupCall gc) {
        return start(new Intent(RuntimeEnvironment.getApplication(), VoIPService.class).putExtra("account", account)
                .putExtra("chat_id", 10L).putExtra("call_id", gc.id).putExtra("access_hash", gc.access_hash));
    }

    /** A failure reported by the running engine ends the call; one from an earlier engine instance is ignored. */
    @Test
    public void engineFailureEndsTheCallButAStaleInstanceIsIgnored() throws Exception {
        VoIPService s = answered(ringAtBob(false));
        // This dispatcher differs from the next one only in its second argument. The service
        // ignores its failure report, so the call stays established.
        new NativeCallbackDispatcher(s, 0, 0).onStateUpdated(VoIPService.STATE_FAILED, false);
        assertEquals(VoIPService.STATE_ESTABLISHED, s.getCallState());
        // The same report with second argument 1 is acted on: after a flush the call has ended
        // with ERROR_CONNECTION and one entry is logged.
        new NativeCallbackDispatcher(s, 1, 0).onStateUpdated(VoIPService.STATE_FAILED, false);
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals("ERROR_CONNECTION", s.getLastError());
        assertEquals(1, callLog().size());
    }

    /** An outgoing call waits for the callee, then gives up after the wait with ERROR_NO_ANSWER. */
    @Test
    public void outgoingCallWaitsThenEndsUnanswered() throws Exception {
        VoIPService s = call(0, CALLEE);
        flush();
        // Once the request is answered, the caller waits in STATE_WAITING for Bob.
        assertEquals(VoIPService.STATE_WAITING, s.getCallState());

        // 46 seconds with no answer end the call with ERROR_NO_ANSWER. The logged entry has
        // duration 0, because the call was never connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals("ERROR_NO_ANSWER", s.getLastError());
        assertEquals(1, callLog().size());
        assertEquals(0, callLog().get(0).duration);
    }

    /** A call to a user the server does not know fails with the server's error code. */
    @Test
    public void outgoingCallToUnknownUserFails() throws Exception {
        // User 99 was never added to the server, which answers with USER_ID_INVALID.
        VoIPService s = call(0, 99);
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals("USER_ID_INVALID", s.getLastError());
    }

    /** The phone's own call going off-hook ends the ringing app call (declined at the server). */
    @Test
    public void phoneCallPickedUpEndsTheAppCall() throws Exception {
        // With READ_PHONE_STATE granted, the service has registered a telephony.CallStateCallback
        // by the time Bob's call rings, and the next line checks this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        VoIPService s = ringAtBob(false);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        assertTrue(shadowOf(tm).getLastTelephonyCallback() instanceof telephony.CallStateCallback);

        // A ringing phone call alone leaves the app call ringing; only going off-hook ends it.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoIPService.STATE_WAITING_INCOMING, s.getCallState());
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        flush();
        assertEquals(VoIPService.STATE_ENDED, s.getCallState());
        assertEquals(1, callLog().size());
    }

    /** In a video call a camera frame reaches the local preview sink and, through the engine, the remote sink. */
    @Test
    public void cameraFramesReachLocalAndRemoteSinks() throws Exception {
        // Camera 0 is front-facing with orientation 270, and camera 1 is back-facing. The video
        // call opens the front camera, so the frame rotation should be 270 and a later switch
        // should open id 1.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        VoIPService s = answered(ringAtBob(true));

        CountDownLatch local = new CountDownLatch(1), remote = new CountDownLatch(1);
        int[] localSeen = new int[3];
        // The local sink converts each frame to I420, records rotation, width and the first Y
        // byte, and then releases the converted buffer.
        s.setSinks(frame -> {
            VideoFrame$I420Buffer i420 = frame.getBuffer().toI420();
            localSeen[0] = frame.getRotation();
            localSeen[1] = i420.getWidth();
            localSeen[2] = i420.getDataY().get(0);
            i420.release();
            local.countDown();
        }, frame -> remote.countDown());

        // Reflection follows captureDevice, then cameraSession, then camera to reach the Camera
        // object whose shadow delivers preview frames.
        Field device = VoIPService.class.getDeclaredField("captureDevice");
        device.setAccessible(true);
        Object capturer = device.get(s);
        assertNotNull(capturer);
        Field session = VideoCapturerDevice.class.getDeclaredField("cameraSession");
        session.setAccessible(true);
        Field cam = org.webrtc.Camera1Session.class.getDeclaredField("camera");
        cam.setAccessible(true);
        Camera camera = (Camera) cam.get(session.get(capturer));
        assertTrue(shadowOf(camera).isPreviewing());

        // A 640x480 NV21 frame needs 640 * 480 * 3 / 2 = 460800 bytes: a full Y plane plus
        // interleaved chroma at half size. Y byte 0 is set to 42 so the local sink can find it
        // again.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        nv21[0] = 42;
        shadowOf(camera).invokePreviewCallback(nv21);
        assertTrue(local.await(5, TimeUnit.SECONDS));
        assertTrue(remote.await(5, TimeUnit.SECONDS));
        assertEquals(270, localSeen[0]);
        assertEquals(640, localSeen[1]);
        assertEquals(42, localSeen[2]);
        // The preview array went back to the camera for a later frame (3 given at start, then this one).
        assertEquals(4, shadowOf(camera).getAddedCallbackBuffers().size());
        assertSame(nv21, shadowOf(camera).getAddedCallbackBuffers().get(3));

        // Switching to the back camera releases the front one.
        new ServiceActionTask(s, 15).run();
        // The front camera is released before camera 1 is opened.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // After the hang-up, the shared instance is gone and VideoCapturerDevice.eglBase has been
        // cleared.
        new ServiceActionTask(s, 2).run();
        flush();
        assertTrue(shadowOf(camera).isReleased());
        assertSame(null, VoIPService.getSharedInstance());
        assertNull(VideoCapturerDevice.eglBase);
    }

    /** Another app holds the camera: opening it fails. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int id) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** A video call whose camera another app holds goes on without local video. */
    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraLeavesTheVideoCallConnected() throws Exception {
        // One camera is listed, so the service has a camera to try to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // answered asserts STATE_ESTABLISHED, which is the whole check: the failed camera open
        // must not end the call.
        answered(ringAtBob(true));
    }

    /** A video call plays on the speaker until a wired headset is plugged in; a Bluetooth headset takes it while connected. */
    @Test
    public void headsetPlugMovesAVideoCallOffTheSpeaker() throws Exception {
        VoIPService s = answered(ringAtBob(true));
        // A video call starts on the speaker, unlike the voice call, which starts on the earpiece.
        assertEquals(VoIPService.AUDIO_ROUTE_SPEAKER, s.getAudioRoute());
        assertTrue(audio.isSpeakerphoneOn());

        // State 1 means a headset was plugged in; the broadcast is limited to the service's own
        // package.
        s.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).setPackage(s.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoIPService.AUDIO_ROUTE_EARPIECE, s.getAudioRoute());
        assertFalse(audio.isSpeakerphoneOn());

        // A Bluetooth headset takes the audio while connected.
        for (int state : new int[]{BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_DISCONNECTED}) {
            s.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                    .putExtra(BluetoothProfile.EXTRA_STATE, state).setPackage(s.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            // A connected headset routes audio to Bluetooth with SCO on; after it disconnects,
            // audio goes back to the earpiece, not the speaker.
            boolean connected = state == BluetoothProfile.STATE_CONNECTED;
            assertEquals(connected ? VoIPService.AUDIO_ROUTE_BLUETOOTH : VoIPService.AUDIO_ROUTE_EARPIECE, s.getAudioRoute());
            assertEquals(connected, audio.isBluetoothScoOn());
        }
    }

    /** A call placed offline starts the call service once the device is online; offline too long, it gives up. */
    @Test
    public void pendingCallStartsTheServiceWhenOnline() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // The active network has capabilities without INTERNET, so the device counts as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        VoIPPendingCall.startOrSchedule(app, 0, CALLEE, true);
        // Two pending calls are scheduled while offline. The one to user 3 is released before the
        // network returns, so only the video call to CALLEE may start.
        VoIPPendingCall late = VoIPPendingCall.startOrSchedule(app, 0, 3, false);
        // Two offline seconds start no service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        late.release();

        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once INTERNET is added and a second passes, the pending call starts VoIPService with its
        // user, direction and video flag.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VoIPService.class.getName(), started.getComponent().getClassName());
        assertEquals(CALLEE, started.getLongExtra("user_id", 0));
        assertTrue(started.getBooleanExtra("is_outgoing", false));
        assertTrue(started.getBooleanExtra("video_call", false));
        // Exactly one service start: the released call never starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Offline again, a new pending call waits 11 seconds before the network returns. By then
        // it has given up, so nothing starts.
        shadowOf(caps).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        VoIPPendingCall.startOrSchedule(app, 0, CALLEE, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
