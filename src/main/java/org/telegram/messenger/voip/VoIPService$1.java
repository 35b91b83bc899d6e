/*
 * Broadcast receiver that the call service registers. It copies wired-headset, Bluetooth-headset
 * and SCO state into the service's fields, then posts a dispatch to the service's main-thread
 * handler. When SCO drops while the call's route is Bluetooth, it first posts a task that turns
 * SCO off. runListenerTask posts an audio route task only while its service is still the account's
 * current call, so a receiver left over from an ended call changes nothing.
 */
package org.telegram.messenger.voip;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

// Follows headset and Bluetooth changes during a call and re-picks the audio route after each.
public final class VoIPService$1 extends BroadcastReceiver {
    /**
     * The service whose package-visible audio fields this receiver writes.
     */
    final VoIPService service;

    public VoIPService$1(VoIPService service) {
        this.service = service;
    }

    public static IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // The "state" extra is 1 when a headset is plugged in; a missing extra counts as
            // unplugged.
            service.isHeadsetPlugged = intent.getIntExtra("state", 0) == 1;
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // A missing extra counts as not connected.
            service.isBtHeadsetConnected = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0) == BluetoothProfile.STATE_CONNECTED;
        } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            // A missing extra defaults to disconnected.
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
            service.bluetoothScoActive = state == AudioManager.SCO_AUDIO_STATE_CONNECTED;
            // SCO was lost under a Bluetooth route; audioRoute itself is left unchanged here.
            if (!service.bluetoothScoActive && service.audioRoute == VoIPService.AUDIO_ROUTE_BLUETOOTH) {
                service.handler.post(new AudioManagerRunnable(service.getAudioManager(), 0));
            }
        } else {
            // Any other action returns before anything is posted.
            return;
        }
        service.handler.post(new VoIPDispatchRunnable(0, this));
    }

    // Bluetooth audio went away under a Bluetooth route: SCO is switched off.
    public static void runAudioManagerTask(AudioManager am) {
        // Turns SCO routing off, then stops the SCO link.
        am.setBluetoothScoOn(false);
        am.stopBluetoothSco();
    }

    public static void runListenerTask(VoIPService$1 receiver) {
        VoIPService service = receiver.service;
        // Compared by identity with the account's current service, so a receiver of an ended call
        // does nothing.
        if (VoIPService.getSharedInstance(service.getAccount()) == service) {
            service.handler.post(new AudioRouteTask(service, service.getAudioManager(), 1));
        }
    }
}
