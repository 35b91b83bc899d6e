/*
 * Runs one call per account as a foreground service, kept in a static map by account so other code
 * can find the running call. onStartCommand registers the service, shows its notification, starts
 * the headset and phone-state watchers and picks an audio route. It then requests an outgoing
 * call, creates a group instance, or rings for an incoming private call. Replies to the call
 * request, to the answer and to the join are posted to the main-thread handler, where currentState
 * decides each step. instanceNum lets callbacks from a replaced engine be dropped. runServiceTask3
 * tears everything down; hang-up, decline, failure and onDestroy all lead there.
 */
package org.telegram.messenger.voip;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.webrtc.VideoSink;

import java.util.HashMap;
import java.util.Random;

import helpers.ChatHelper;
import top.qwq2333.nullgram.R;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * The call service: one private call (or group call) at a time for each account. It signals the
 * call through the server, runs the call engine, rings, picks the audio route and carries the
 * call's video. Started with extras "account", "user_id", "is_outgoing", "video_call", and for an
 * incoming call "call_id" and "access_hash"; for a chat's group call "chat_id" with the group call's
 * "call_id" and "access_hash".
 */
public class VoIPService extends Service {
    /**
     * onConnectionStateChanged compares the engine's reported states directly with these values
     * and passes any other state straight to setState.
     */
    public static final int STATE_WAIT_INIT = 1;
    public static final int STATE_WAIT_INIT_ACK = 2;
    public static final int STATE_ESTABLISHED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_RECONNECTING = 5;
    public static final int STATE_ENDED = 11;
    public static final int STATE_EXCHANGING_KEYS = 12;
    public static final int STATE_WAITING = 13;
    public static final int STATE_REQUESTING = 14;
    public static final int STATE_WAITING_INCOMING = 15;

    public static final int AUDIO_ROUTE_EARPIECE = 0;
    public static final int AUDIO_ROUTE_SPEAKER = 1;
    public static final int AUDIO_ROUTE_BLUETOOTH = 2;

    public static final int VIDEO_STATE_INACTIVE = 0;
    public static final int VIDEO_STATE_ACTIVE = 2;

    /**
     * WAIT_TIMEOUT is armed once the call request succeeds, RING_TIMEOUT when an incoming call
     * starts ringing, and CONNECT_TIMEOUT when the engine starts.
     */
    private static final long WAIT_TIMEOUT = 45000;
    private static final long RING_TIMEOUT = 45000;
    private static final long CONNECT_TIMEOUT = 30000;
    private static final String CHANNEL_ID = "voip_calls";
    private static final int NOTIFICATION_ID = 201;

    /**
     * One entry per account; teardown removes an entry only if it still maps to the service that
     * is ending.
     */
    private static final HashMap<Integer, VoIPService> sharedInstances = new HashMap<>();

    /**
     * Timeouts and posted tasks all go through this handler, and teardown clears it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private int currentAccount;
    private long userId;
    private boolean isOutgoing;
    private boolean videoCall;
    private int currentState;
    private TLRPC.PhoneCall privateCall;
    private TLRPC.TL_inputGroupCall groupCall;
    private NativeInstance tgVoip;
    private NativeInstance groupInstance;
    /**
     * Bumped before each new engine instance is created and passed to its callback dispatcher;
     * callbacks that carry an older number are dropped.
     */
    private int instanceNum;
    private VideoCapturerDevice captureDevice;
    private Intent screenCaptureData;
    private VideoSink outgoingVideoSink;
    private VideoSink localSink;
    private VideoSink remoteSink;
    private boolean frontCamera = true;
    private int videoState;
    /**
     * Package-visible so the headset receiver can write them directly.
     */
    int audioRoute;
    boolean isHeadsetPlugged;
    boolean isBtHeadsetConnected;
    boolean bluetoothScoActive;
    private boolean micMute;
    private Ringtone ringtone;
    private long callStartTime;
    private int signalBars;
    private String lastError;
    private int mySource;
    private String joinPayload;
    private float micLevel;
    /**
     * Bookkeeping for the group call, emptied when the group instance is dropped.
     */
    private final HashMap<Integer, Float> participantLevels = new HashMap<>();
    private final HashMap<Long, int[]> requestedVideoSources = new HashMap<>();
    private final HashMap<Long, long[]> broadcastPartRequests = new HashMap<>();
    private VoIPService$1 receiver;
    private VoIPService$7 callStateCallback;

    // The running call (of any account).
    public static VoIPService getSharedInstance() {
        // Returns the first value the map yields, or null when no call is running; with calls on
        // several accounts, which one comes back is unspecified.
        return sharedInstances.isEmpty() ? null : sharedInstances.values().iterator().next();
    }

    public static VoIPService getSharedInstance(int account) {
        return sharedInstances.get(account);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start for an account that already has a different service running is refused and this
        // start id stopped; a null intent is refused as well.
        VoIPService running = intent == null ? null : sharedInstances.get(intent.getIntExtra("account", 0));
        if (intent == null || (running != null && running != this)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A repeat start of a service that is already registered changes nothing.
        if (sharedInstances.containsValue(this)) {
            return START_NOT_STICKY;
        }
        currentAccount = intent.getIntExtra("account", 0);
        // Registered first, so the identity checks in the watchers and tasks already match this
        // service.
        sharedInstances.put(currentAccount, this);
        userId = intent.getLongExtra("user_id", 0);
        isOutgoing = intent.getBooleanExtra("is_outgoing", false);
        videoCall = intent.getBooleanExtra("video_call", false);
        screenCaptureData = intent.getParcelableExtra("screen_capture_data");
        // Goes foreground with the notification before anything else, then registers the headset
        // receiver and the phone-state callback and applies the first route.
        runServiceTaskDefault(this);
        runServiceTask22(this);
        runServiceTask16(this);
        handleAudioManagerDefault(this, getAudioManager());
        if (isOutgoing) {
            runServiceTask21(this);
        } else if (intent.getLongExtra("chat_id", 0) != 0) {
            groupCall = new TLRPC.TL_inputGroupCall();
            groupCall.id = intent.getLongExtra("call_id", 0);
            groupCall.access_hash = intent.getLongExtra("access_hash", 0);
            runServiceTask26(this);
        } else {
            // An incoming private call is held as a waiting call, with the caller as admin, until
            // it is answered or ends.
            privateCall = new TLRPC.TL_phoneCallWaiting();
            privateCall.id = intent.getLongExtra("call_id", 0);
            privateCall.access_hash = intent.getLongExtra("access_hash", 0);
            privateCall.admin_id = userId;
            privateCall.video = videoCall;
            setState(STATE_WAITING_INCOMING);
            runServiceTask5(this);
            // Posted 45 s after ringing starts; only teardown's removeCallbacksAndMessages clears
            // it.
            handler.postDelayed(new ServiceActionTask(this, 19), RING_TIMEOUT);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Tears down only if this service still owns its account's entry; a refused duplicate
        // start never registered and so has nothing to undo.
        if (sharedInstances.get(currentAccount) == this) {
            runServiceTask3(this);
        }
        super.onDestroy();
    }

    public int getAccount() {
        return currentAccount;
    }

    public int getCallState() {
        return currentState;
    }

    public int getAudioRoute() {
        return audioRoute;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public String getLastError() {
        return lastError;
    }

    public long getCallDuration() {
        // Zero until the engine first reports established, then the elapsed real time since then:
        // 65 s gives 65000.
        return callStartTime == 0 ? 0 : SystemClock.elapsedRealtime() - callStartTime;
    }

    public boolean isScreencast() {
        return captureDevice != null && captureDevice.isScreencast();
    }

    AudioManager getAudioManager() {
        return (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    // The views showing this side's video and the far end's.
    public void setSinks(VideoSink local, VideoSink remote) {
        // The old local view is detached before the field is replaced, so the camera stops feeding
        // it; a null view only clears its field.
        if (captureDevice != null && localSink != null) {
            captureDevice.removeSink(localSink);
        }
        localSink = local;
        remoteSink = remote;
        if (captureDevice != null && local != null) {
            captureDevice.addSink(local);
        }
        if (tgVoip != null && remote != null) {
            tgVoip.setRemoteSink(remote);
        }
    }

    void setState(int state) {
        currentState = state;
        // The ended state skips the notification refresh, because teardown removes the foreground
        // notification right after.
        if (state != STATE_ENDED) {
            runServiceTask28(this);
        }
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
        // The field changes at once; the AudioManager work runs later on the main-thread handler.
        handler.post(new AudioRouteTask(this, getAudioManager(), 0));
    }

    public void setMicMute(boolean mute) {
        micMute = mute;
        // Kept even when there is no engine yet; runServiceTask11 passes micMute when it creates
        // one.
        if (tgVoip != null) {
            tgVoip.setMuteMicrophone(mute);
        }
        if (groupInstance != null) {
            groupInstance.setMuteMicrophone(mute);
        }
    }

    public void setVideoState(int state) {
        videoState = state;
        // Capture starts only on the first activation, and whichever of the local view and the
        // engine's outgoing sink exist are attached. Deactivation disposes the device, so a later
        // activation opens the camera or the screen again.
        if (state == VIDEO_STATE_ACTIVE && captureDevice == null) {
            captureDevice = new VideoCapturerDevice(this, frontCamera, screenCaptureData);
            if (localSink != null) {
                captureDevice.addSink(localSink);
            }
            if (outgoingVideoSink != null) {
                captureDevice.addSink(outgoingVideoSink);
            }
        } else if (state == VIDEO_STATE_INACTIVE && captureDevice != null) {
            captureDevice.dispose();
            captureDevice = null;
        }
    }

    public void switchCamera(boolean front) {
        // Remembered for the next capture device even when nothing is being captured.
        frontCamera = front;
        if (captureDevice != null) {
            captureDevice.switchCamera(front);
        }
    }

    public void hangUp() {
        runServiceTask2(this);
    }

    private TLRPC.TL_inputPhoneCall inputCall() {
        TLRPC.TL_inputPhoneCall peer = new TLRPC.TL_inputPhoneCall();
        peer.id = privateCall.id;
        peer.access_hash = privateCall.access_hash;
        return peer;
    }

    private void sendDiscard() {
        // There is nothing to discard before the server has given the call an id, for example
        // while an outgoing request is still pending.
        if (privateCall == null || privateCall.id == 0) {
            return;
        }
        TLRPC.TL_phone_discardCall req = new TLRPC.TL_phone_discardCall();
        req.peer = inputCall();
        // Whole seconds: 65400 ms gives 65.
        req.duration = (int) (getCallDuration() / 1000);
        req.video = videoCall;
        // Checked in order: a no-answer error reports missed, a call still ringing reports busy,
        // any other error reports disconnect, and no error reports a plain hang-up. A ring-out
        // therefore reports missed, not busy.
        req.reason = "ERROR_NO_ANSWER".equals(lastError) ? new TLRPC.TL_phoneCallDiscardReasonMissed()
                : currentState == STATE_WAITING_INCOMING ? new TLRPC.TL_phoneCallDiscardReasonBusy()
                : lastError != null ? new TLRPC.TL_phoneCallDiscardReasonDisconnect() : new TLRPC.TL_phoneCallDiscardReasonHangup();
        // The reply comes after teardown, and its error only overwrites lastError.
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> handleResponse(this, response, error, false));
    }

    // The server told of a change of this call: the callee accepted it (the engine starts) or the
    // other side discarded it (the call ends here, a busy or lost call with its error).
    public void onCallUpdated(TLRPC.PhoneCall call) {
        // Updates for another call id, or after the call has ended, are ignored.
        if (privateCall == null || call.id != privateCall.id || currentState == STATE_ENDED) {
            return;
        }
        if (call instanceof TLRPC.TL_phoneCallDiscarded) {
            TLRPC.PhoneCallDiscardReason reason = ((TLRPC.TL_phoneCallDiscarded) call).reason;
            // Busy and disconnect reasons become errors; any other reason leaves lastError null.
            lastError = reason instanceof TLRPC.TL_phoneCallDiscardReasonBusy ? "ERROR_BUSY"
                    : reason instanceof TLRPC.TL_phoneCallDiscardReasonDisconnect ? "ERROR_CONNECTION" : null;
            new ServiceActionTask(this, 3).run();
        } else if (call instanceof TLRPC.TL_phoneCall) {
            // The accepted call replaces the stored one first, so what follows sees its latest
            // fields.
            privateCall = call;
            new ServiceActionTask(this, 11).run();
        }
    }

    private void onConnectionStateChanged(int state, boolean inTransition) {
        if (currentState == STATE_ENDED) {
            return;
        }
        if (state == STATE_ESTABLISHED) {
            // The duration counts from the first establishment only; later reconnects do not reset
            // it.
            if (callStartTime == 0) {
                callStartTime = SystemClock.elapsedRealtime();
            }
            // An established report during a network change shows as reconnecting.
            setState(inTransition ? STATE_RECONNECTING : STATE_ESTABLISHED);
        } else if (state == STATE_FAILED) {
            // A failed connection takes the failure path, which discards the call on the server
            // and tears down.
            handleTextTask(this, "ERROR_CONNECTION");
        } else {
            setState(state);
        }
    }

    private Notification buildNotification() {
        int text;
        switch (currentState) {
            case STATE_REQUESTING: text = R.string.VoipStateRequesting; break;
            case STATE_WAITING: text = R.string.VoipStateWaiting; break;
            case STATE_WAITING_INCOMING: text = R.string.VoipStateIncoming; break;
            case STATE_ESTABLISHED: text = R.string.VoipStateOngoing; break;
            case STATE_RECONNECTING: text = R.string.VoipStateReconnecting; break;
            case STATE_FAILED: text = R.string.VoipStateFailed; break;
            case STATE_ENDED: text = R.string.VoipStateEnded; break;
            default: text = R.string.VoipStateConnecting; break;
        }
        // From API 26 notifications are built for the channel that runServiceTaskDefault creates.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(isOutgoing ? android.R.drawable.sym_call_outgoing : android.R.drawable.sym_call_incoming)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(getString(text))
                .setOngoing(true)
                .build();
    }

    // ---- tasks run through ServiceActionTask ----

    // Answers the ringing call.
    public static void runServiceTask0(VoIPService s) {
        // Only a ringing call can be answered; once the state moves on, a repeat answer or a
        // decline does nothing.
        if (s.currentState != STATE_WAITING_INCOMING) {
            return;
        }
        // Ringing stops before the accept request is sent.
        runServiceTask6(s);
        s.setState(STATE_EXCHANGING_KEYS);
        TLRPC.TL_phone_acceptCall req = new TLRPC.TL_phone_acceptCall();
        req.peer = s.inputCall();
        ConnectionsManager.getInstance(s.currentAccount).sendRequest(req,
                new VoIPRequestDelegate(s, MessagesStorage.getInstance(s.currentAccount), 1));
    }

    // Declines the ringing call.
    public static void runServiceTask1(VoIPService s) {
        if (s.currentState != STATE_WAITING_INCOMING) {
            return;
        }
        // The discard goes out while the state is still ringing, so it reports busy, or missed
        // after a ring-out.
        s.sendDiscard();
        runServiceTask3(s);
    }

    // Hangs up: a ringing call is declined, any other is discarded with its duration.
    public static void runServiceTask2(VoIPService s) {
        if (s.currentState == STATE_ENDED) {
            return;
        }
        // A ringing call goes through decline, so it is reported as busy or missed and not as a
        // hang-up.
        if (s.currentState == STATE_WAITING_INCOMING) {
            runServiceTask1(s);
            return;
        }
        s.sendDiscard();
        runServiceTask3(s);
    }

    // Ends the call here: engine, video, ringing, audio mode, watchers, notification, service.
    public static void runServiceTask3(VoIPService s) {
        // The state is set to ended on the next line, so this check makes every later call return
        // at once.
        if (s.currentState == STATE_ENDED) {
            return;
        }
        s.setState(STATE_ENDED);
        // Drops every pending timeout and posted task before resources are released, so none of
        // them runs on an ended call.
        s.handler.removeCallbacksAndMessages(null);
        // Ringing, engine, group instance and capture stop first, then the receiver and the phone
        // callback go, and the audio mode is reset last.
        runServiceTask6(s);
        runServiceTask12(s);
        runServiceTask27(s);
        s.setVideoState(VIDEO_STATE_INACTIVE);
        runServiceTask23(s);
        runServiceTask17(s);
        runServiceTask25(s);
        // The two-argument remove drops the entry only if it still maps to this service.
        sharedInstances.remove(s.currentAccount, s);
        if (Build.VERSION.SDK_INT >= 24) {
            s.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            s.stopForeground(true);
        }
        s.stopSelf();
        // Posted after the handler was cleared above, so this task still runs.
        s.handler.post(new VoIPStaticDispatchRunnable(6));
    }

    // Fails the call with the last error.
    public static void runServiceTask4(VoIPService s) {
        // Falls back to ERROR_UNKNOWN when no error was recorded.
        handleTextTask(s, s.lastError != null ? s.lastError : "ERROR_UNKNOWN");
    }

    // Rings for an incoming call.
    public static void runServiceTask5(VoIPService s) {
        // Already ringing, so no second ringtone is made.
        if (s.ringtone != null) {
            return;
        }
        AudioManager am = s.getAudioManager();
        // The ringtone mode is set even when the ringer is silent or on vibrate; the tone plays
        // only in normal ringer mode.
        am.setMode(AudioManager.MODE_RINGTONE);
        s.ringtone = RingtoneManager.getRingtone(s, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (s.ringtone != null && am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            s.ringtone.play();
        }
    }

    public static void runServiceTask6(VoIPService s) {
        // Resets the audio mode only when a ringtone was started, so a second call does nothing.
        if (s.ringtone != null) {
            s.ringtone.stop();
            s.ringtone = null;
            s.getAudioManager().setMode(AudioManager.MODE_NORMAL);
        }
    }

    public static void runServiceTask7(VoIPService s) {
        s.setMicMute(!s.micMute);
    }

    // Speaker on or off.
    public static void runServiceTask8(VoIPService s) {
        // Speaker becomes earpiece; earpiece or Bluetooth becomes speaker.
        s.setAudioRoute(s.audioRoute == AUDIO_ROUTE_SPEAKER ? AUDIO_ROUTE_EARPIECE : AUDIO_ROUTE_SPEAKER);
    }

    public static void runServiceTask9(VoIPService s) {
        // Ignored when no Bluetooth headset is connected.
        if (s.isBtHeadsetConnected) {
            s.setAudioRoute(AUDIO_ROUTE_BLUETOOTH);
        }
    }

    public static void runServiceTask10(VoIPService s) {
        s.setAudioRoute(AUDIO_ROUTE_EARPIECE);
    }

    // Starts the call engine for an accepted call.
    public static void runServiceTask11(VoIPService s) {
        // One engine per service; an acceptance that arrives after the end does nothing.
        if (s.tgVoip != null || s.currentState == STATE_ENDED) {
            return;
        }
        // Bumped before creation, so callbacks from any earlier engine are dropped.
        s.instanceNum++;
        s.tgVoip = NativeInstance.make(s.micMute, new NativeCallbackDispatcher(s, s.instanceNum, 0));
        if (s.remoteSink != null) {
            s.tgVoip.setRemoteSink(s.remoteSink);
        }
        s.outgoingVideoSink = s.tgVoip.getOutgoingVideoSink();
        if (s.captureDevice != null) {
            // A capture already running starts feeding the new engine.
            s.captureDevice.addSink(s.outgoingVideoSink);
        }
        s.setState(STATE_WAIT_INIT);
        runServiceTask24(s);
        // The route is picked again from the headset fields now that the engine runs.
        handleAudioManagerDefault(s, s.getAudioManager());
        if (s.videoCall) {
            runServiceTask13(s);
        }
        // The connect timeout fires 30 s later unless teardown clears it first.
        s.handler.postDelayed(new ServiceActionTask(s, 20), CONNECT_TIMEOUT);
    }

    // Stops the call engine; its log is kept.
    public static void runServiceTask12(VoIPService s) {
        if (s.tgVoip == null) {
            return;
        }
        // The outgoing sink is detached before the engine stops, so the capturer no longer feeds
        // it.
        if (s.captureDevice != null && s.outgoingVideoSink != null) {
            s.captureDevice.removeSink(s.outgoingVideoSink);
        }
        s.outgoingVideoSink = null;
        // stop returns null for an instance that was already stopped, and then no log is kept.
        String log = s.tgVoip.stop();
        s.tgVoip = null;
        if (log != null) {
            s.handler.post(new VoIPServiceStringRunnable(s, log, 1));
        }
    }

    public static void runServiceTask13(VoIPService s) {
        s.setVideoState(VIDEO_STATE_ACTIVE);
    }

    public static void runServiceTask14(VoIPService s) {
        s.setVideoState(VIDEO_STATE_INACTIVE);
    }

    public static void runServiceTask15(VoIPService s) {
        s.switchCamera(!s.frontCamera);
    }

    // Starts following the phone's call state.
    public static void runServiceTask16(VoIPService s) {
        // Runs only from API 31; without phone-state permission the SecurityException leaves no
        // watcher.
        if (s.callStateCallback != null || Build.VERSION.SDK_INT < 31) {
            return;
        }
        TelephonyManager tm = (TelephonyManager) s.getSystemService(Context.TELEPHONY_SERVICE);
        s.callStateCallback = new VoIPService$7(s);
        try {
            tm.registerTelephonyCallback(s.getMainExecutor(), s.callStateCallback);
        } catch (SecurityException e) {
            s.callStateCallback = null;
        }
    }

    public static void runServiceTask17(VoIPService s) {
        if (s.callStateCallback == null) {
            return;
        }
        TelephonyManager tm = (TelephonyManager) s.getSystemService(Context.TELEPHONY_SERVICE);
        tm.unregisterTelephonyCallback(s.callStateCallback);
        s.callStateCallback = null;
    }

    // Nobody answered the outgoing call in time.
    public static void runServiceTask18(VoIPService s) {
        // Acts only while the call is still requested or waiting for the callee; after acceptance
        // it does nothing.
        if (s.currentState == STATE_WAITING || s.currentState == STATE_REQUESTING) {
            // Set before hang-up so the discard reports the call as missed.
            s.lastError = "ERROR_NO_ANSWER";
            runServiceTask2(s);
        }
    }

    // The incoming call rang out unanswered.
    public static void runServiceTask19(VoIPService s) {
        if (s.currentState == STATE_WAITING_INCOMING) {
            s.lastError = "ERROR_NO_ANSWER";
            runServiceTask1(s);
        }
    }

    // The engine did not connect in time.
    public static void runServiceTask20(VoIPService s) {
        // In any later state (established, reconnecting, failed, ended) this does nothing.
        if (s.currentState == STATE_WAIT_INIT || s.currentState == STATE_WAIT_INIT_ACK || s.currentState == STATE_EXCHANGING_KEYS) {
            handleTextTask(s, "ERROR_TIMEOUT");
        }
    }

    // Requests the outgoing call from the server.
    public static void runServiceTask21(VoIPService s) {
        s.setState(STATE_REQUESTING);
        TLRPC.TL_phone_requestCall req = new TLRPC.TL_phone_requestCall();
        req.user_id = s.userId;
        // A new random id for each request.
        req.random_id = new Random().nextInt();
        req.video = s.videoCall;
        ConnectionsManager.getInstance(s.currentAccount).sendRequest(req,
                new VoIPRequestDelegate(s, MessagesStorage.getInstance(s.currentAccount), 0));
    }

    public static void runServiceTask22(VoIPService s) {
        if (s.receiver == null) {
            s.receiver = new VoIPService$1(s);
            // From API 33 the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                s.registerReceiver(s.receiver, VoIPService$1.intentFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                s.registerReceiver(s.receiver, VoIPService$1.intentFilter());
            }
        }
    }

    public static void runServiceTask23(VoIPService s) {
        if (s.receiver != null) {
            s.unregisterReceiver(s.receiver);
            s.receiver = null;
        }
    }

    public static void runServiceTask24(VoIPService s) {
        s.handler.post(new AudioManagerRunnable(s.getAudioManager(), 1));
    }

    public static void runServiceTask25(VoIPService s) {
        updateAudioManager(s.getAudioManager());
    }

    // Starts a group call instance; it asks for the server time and gives its join payload.
    public static void runServiceTask26(VoIPService s) {
        if (s.groupInstance != null) {
            return;
        }
        s.instanceNum++;
        // The dispatcher gets mode 3 for a video group call and 0 otherwise.
        s.groupInstance = NativeInstance.makeGroup(new NativeCallbackDispatcher(s, s.instanceNum, s.videoCall ? 3 : 0));
        s.setState(STATE_WAIT_INIT);
    }

    // Leaves the group call; the instance is stopped off the main thread.
    public static void runServiceTask27(VoIPService s) {
        if (s.groupInstance == null) {
            return;
        }
        // Stopped on a new thread, so the main thread does not wait for the instance's stop.
        new Thread(new NativeStopGroupRunnable(s.groupInstance, 0), "VoIPStopGroup").start();
        // Cleared at once, so late callbacks from the old instance fail their null checks.
        s.groupInstance = null;
        s.broadcastPartRequests.clear();
        s.requestedVideoSources.clear();
        s.participantLevels.clear();
    }

    // Shows the current state in the ongoing notification.
    public static void runServiceTask28(VoIPService s) {
        NotificationManager nm = (NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, s.buildNotification());
    }

    // Makes the service a foreground service with the call notification.
    public static void runServiceTaskDefault(VoIPService s) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, s.getString(R.string.VoipChannelName),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // On API 26+ this runs after the channel exists.
        s.startForeground(NOTIFICATION_ID, s.buildNotification());
    }

    // ---- int-valued tasks (VoIPServiceIntPairRunnable) ----

    public static void handleValueQueued(VoIPService s, int route) {
        s.setAudioRoute(route);
    }

    public static void handleValuePosted(VoIPService s, int mute) {
        // Nonzero means muted.
        s.setMicMute(mute != 0);
    }

    public static void handleValueDeferred(VoIPService s, int bars) {
        // Clamped to 0..4: 7 becomes 4 and -1 becomes 0.
        s.signalBars = Math.max(0, Math.min(4, bars));
    }

    public static void handleValueScheduled(VoIPService s, int videoState) {
        s.setVideoState(videoState);
    }

    public static void handleValuePending(VoIPService s, int state) {
        s.setState(state);
    }

    public static void handleValueDispatched(VoIPService s, int front) {
        // Nonzero means the front camera.
        s.switchCamera(front != 0);
    }

    // ---- tasks on the current call (VoIPStaticDispatchRunnable) ----

    public static void runQueuedTask() {
        // Acts on whichever call getSharedInstance returns; with no call running it does nothing.
        VoIPService s = getSharedInstance();
        if (s != null) {
            s.hangUp();
        }
    }

    public static void runPostedTask() {
        VoIPService s = getSharedInstance();
        if (s != null) {
            runServiceTask0(s);
        }
    }

    public static void runDeferredTask() {
        VoIPService s = getSharedInstance();
        if (s != null) {
            runServiceTask7(s);
        }
    }

    // Silences the ringer (volume key while ringing).
    public static void runScheduledTask() {
        VoIPService s = getSharedInstance();
        if (s != null) {
            runServiceTask6(s);
        }
    }

    // After a call: the shared EGL context is freed once no call is left.
    public static void runPendingTask() {
        // Only once no account has a call, so a call still running keeps the shared context.
        if (sharedInstances.isEmpty() && VideoCapturerDevice.eglBase != null) {
            VideoCapturerDevice.eglBase.release();
            VideoCapturerDevice.eglBase = null;
        }
    }

    // ---- text tasks (VoIPServiceStringRunnable) ----

    // The call failed with this error.
    public static void handleTextTask(VoIPService s, String error) {
        // A failure after the end is ignored, which keeps the first error.
        if (s.currentState == STATE_ENDED) {
            return;
        }
        // The error and the failed state are set before sendDiscard, so the discard reports
        // disconnect, or missed for a no-answer, and never busy.
        s.lastError = error;
        s.setState(STATE_FAILED);
        s.sendDiscard();
        runServiceTask3(s);
    }

    // A request of the call for this account and user failed: the call fails with the server's
    // error text; a reply meant for an earlier call (other account or user) is ignored.
    public static void onCallError(VoIPService s, int account, long userId, callbacks.RequestKey key, TLRPC.TL_error error, long millis) {
        if (error == null || account != s.currentAccount || userId != s.userId) {
            return;
        }
        handleTextTask(s, error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
    }

    // Keeps the engine's log of the last call.
    public static void handleTextUpdate(VoIPService s, String log) {
        // Only the last log is kept, and apply writes it in the background.
        s.getSharedPreferences("mainconfig", Context.MODE_PRIVATE).edit().putString("voip_last_call_log", log).apply();
    }

    // ---- audio (AudioManagerRunnable, AudioRouteTask) ----

    // Call audio mode on: voice-call stream and audio focus.
    public static void applyAudioManager(AudioManager am) {
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // Requested without a listener, so later focus changes are not reported back.
        am.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
    }

    // Call audio mode off: normal mode, no speaker or Bluetooth, focus given back.
    public static void updateAudioManager(AudioManager am) {
        am.setSpeakerphoneOn(false);
        // SCO is turned off only when it is on.
        if (am.isBluetoothScoOn()) {
            am.setBluetoothScoOn(false);
            am.stopBluetoothSco();
        }
        am.setMode(AudioManager.MODE_NORMAL);
        am.abandonAudioFocus(null);
    }

    // Puts the call's audio on the chosen route.
    public static void handleAudioManager(VoIPService s, AudioManager am) {
        // Each route turns the other outputs off; any other value falls back to the earpiece
        // settings.
        switch (s.audioRoute) {
            case AUDIO_ROUTE_SPEAKER:
                am.setBluetoothScoOn(false);
                am.stopBluetoothSco();
                am.setSpeakerphoneOn(true);
                break;
            case AUDIO_ROUTE_BLUETOOTH:
                am.setSpeakerphoneOn(false);
                am.startBluetoothSco();
                am.setBluetoothScoOn(true);
                break;
            default:
                am.setBluetoothScoOn(false);
                am.stopBluetoothSco();
                am.setSpeakerphoneOn(false);
                break;
        }
    }

    // Picks the route the devices call for: Bluetooth headset, then wired headset or earpiece, and
    // the speaker for video calls.
    public static void handleAudioManagerDefault(VoIPService s, AudioManager am) {
        // Bluetooth comes first. A plugged wired headset keeps a video call off the speaker: a
        // video call with no headsets gets the speaker, and with a wired headset it gets the
        // earpiece route.
        if (s.isBtHeadsetConnected) {
            s.audioRoute = AUDIO_ROUTE_BLUETOOTH;
        } else if (s.videoCall && !s.isHeadsetPlugged) {
            s.audioRoute = AUDIO_ROUTE_SPEAKER;
        } else {
            s.audioRoute = AUDIO_ROUTE_EARPIECE;
        }
        handleAudioManager(s, am);
    }

    // ---- server replies ----

    // Reply to the call request (network thread): handled on the main thread.
    public static void handleRequestResponse(VoIPService s, MessagesStorage storage, TLObject response, TLRPC.TL_error error) {
        // A reply of another type is passed on as null.
        s.handler.post(new ErrorActionTask(0, s, response instanceof ChatHelper ? (ChatHelper) response : null, error));
    }

    // Reply to the answer (network thread).
    public static void handleRequestResult(VoIPService s, MessagesStorage storage, TLObject response, TLRPC.TL_error error) {
        s.handler.post(new ErrorActionTask(1, s, response instanceof ChatHelper ? (ChatHelper) response : null, error));
    }

    // The call is requested: it waits for the other side.
    public static void processResponse(VoIPService s, ChatHelper reply, TLRPC.TL_error error) {
        if (s.currentState == STATE_ENDED) {
            return;
        }
        // No error but no call in the reply fails with ERROR_UNKNOWN.
        if (error != null || reply == null || reply.phone_call == null) {
            handleTextTask(s, error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "ERROR_UNKNOWN");
            return;
        }
        s.privateCall = reply.phone_call;
        s.setState(STATE_WAITING);
        // The answer timeout fires 45 s later unless teardown clears it first.
        s.handler.postDelayed(new ServiceActionTask(s, 18), WAIT_TIMEOUT);
    }

    // The answer is accepted: the engine starts.
    public static void processAlternateResponse(VoIPService s, ChatHelper reply, TLRPC.TL_error error) {
        if (s.currentState == STATE_ENDED) {
            return;
        }
        // The reply must carry a full accepted call; anything else fails the call.
        if (error != null || reply == null || !(reply.phone_call instanceof TLRPC.TL_phoneCall)) {
            handleTextTask(s, error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "ERROR_UNKNOWN");
            return;
        }
        s.privateCall = reply.phone_call;
        runServiceTask11(s);
    }

    // Reply to discarding the call (network thread); the call has already ended here.
    public static void handleResponse(VoIPService s, TLObject response, TLRPC.TL_error error, boolean notify) {
        // Only records the error, because the call has already been torn down here.
        if (error != null) {
            s.lastError = error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        }
    }

    // ---- call engine callbacks (NativeCallbackDispatcher); stale instances are ignored ----

    public static void handleStateUpdated(VoIPService s, int instance, int state, boolean inTransition) {
        // Callbacks from an earlier instance are dropped.
        if (instance == s.instanceNum) {
            s.onConnectionStateChanged(state, inTransition);
        }
    }

    // The group engine's join payload: the join request carries it to the server.
    public static void handlePayload(VoIPService s, int instance, int ssrc, String json) {
        if (instance == s.instanceNum) {
            s.mySource = ssrc;
            s.joinPayload = json;
            // Only the first payload moves the state on.
            if (s.currentState == STATE_WAIT_INIT) {
                s.setState(STATE_WAIT_INIT_ACK);
            }
            TLRPC.TL_phone_joinGroupCall req = new TLRPC.TL_phone_joinGroupCall();
            req.call = s.groupCall;
            req.muted = s.micMute;
            req.params = new TLRPC.TL_dataJSON();
            req.params.data = s.joinPayload;
            ConnectionsManager.getInstance(s.currentAccount).sendRequest(req,
                    (response, error) -> s.handler.post(() -> handleJoinResponse(s, instance, response, error)));
        }
    }

    // The server's answer to joining goes to the group engine; a refused join ends the call.
    static void handleJoinResponse(VoIPService s, int instance, TLObject response, TLRPC.TL_error error) {
        // A stale reply, or one that arrives after the group was left, is ignored.
        if (instance != s.instanceNum || s.groupInstance == null) {
            return;
        }
        if (error != null) {
            handleTextTask(s, error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
            return;
        }
        // Of the returned updates, only group-call connection updates carry the join answer passed
        // to the instance.
        for (TLRPC.Update update : ((TLRPC.Updates) response).updates) {
            if (update instanceof TLRPC.TL_updateGroupCallConnection) {
                s.groupInstance.setJoinResponsePayload(((TLRPC.TL_updateGroupCallConnection) update).params.data);
            }
        }
    }

    public static void handleCurrentTimeRequest(VoIPService s, int instance, long taskPtr) {
        if (instance == s.instanceNum && s.groupInstance != null) {
            // The server time is scaled by 1000 to milliseconds: 12 gives 12000.
            s.groupInstance.onRequestTimeComplete(taskPtr, ConnectionsManager.getInstance(s.currentAccount).getCurrentTime() * 1000L);
        }
    }

    public static void handleBroadcastPartRequest(VoIPService s, int instance, long timestamp, long duration, int videoChannel, int quality) {
        if (instance == s.instanceNum && s.groupInstance != null) {
            // Keyed by timestamp, so a repeat request for the same time replaces the earlier one;
            // the channel slot holds -1.
            s.broadcastPartRequests.put(timestamp, new long[]{duration, -1, quality});
        }
    }

    // A part of a video stream: also keyed by its channel.
    public static void handleBroadcastPartRequestMode3(VoIPService s, int instance, long timestamp, long duration, int videoChannel, int quality) {
        if (instance == s.instanceNum && s.groupInstance != null) {
            s.broadcastPartRequests.put(timestamp, new long[]{duration, videoChannel, quality});
        }
    }

    public static void handleVideoSources(VoIPService s, int instance, long ssrc, int[] sources) {
        if (instance == s.instanceNum) {
            // The latest list for each source id replaces the earlier one.
            s.requestedVideoSources.put(ssrc, sources);
        }
    }

    public static void handleAudioLevels(VoIPService s, int instance, int[] ssrcs, float[] levels, boolean[] voice) {
        if (instance != s.instanceNum) {
            return;
        }
        for (int i = 0; i < ssrcs.length; i++) {
            // Source 0 is this side and goes to micLevel; every other source is stored with 0 when
            // it carries no voice.
            if (ssrcs[i] == 0) {
                s.micLevel = levels[i];
            } else {
                s.participantLevels.put(ssrcs[i], voice[i] ? levels[i] : 0f);
            }
        }
    }
}
