package org.telegram.messenger.voip;

import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;

// Watches the screen-sharing permission: when the system stops the projection, the call stops
// sending the screen.
public final class VideoCapturerDevice$2 extends MediaProjection.Callback {
    @Override
    public void onStop() {
        new Handler(Looper.getMainLooper()).post(new VoIPStaticDispatchRunnable(1));
    }

    public static void runCapturerEventTask() {
        VoIPService service = VoIPService.getSharedInstance();
        if (service != null && service.isScreencast()) {
            service.setVideoState(VoIPService.VIDEO_STATE_INACTIVE);
        }
    }
}
