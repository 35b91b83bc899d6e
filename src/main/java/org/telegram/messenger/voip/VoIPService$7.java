package org.telegram.messenger.voip;

import android.telephony.TelephonyManager;

import telephony.CallStateCallback;

// Follows the phone's own call state: when a cellular call is picked up, the app's call ends.
public final class VoIPService$7 extends CallStateCallback {
    final VoIPService service;

    public VoIPService$7(VoIPService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            service.handler.post(new VoIPDispatchRunnable(1, this));
        }
    }

    public static void runCallbackTask(VoIPService$7 callback) {
        VoIPService service = callback.service;
        if (VoIPService.getSharedInstance(service.getAccount()) == service && service.getCallState() != VoIPService.STATE_ENDED) {
            service.hangUp();
        }
    }
}
