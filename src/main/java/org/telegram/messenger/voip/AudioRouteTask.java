/*
 * Holds a VoIPService, an AudioManager and a mode so that a Runnable can later pass that service
 * and manager to one of two static VoIPService handlers.
 */
package org.telegram.messenger.voip;

import android.media.AudioManager;

// Runs one of two AudioManager-related VoIPService handlers, selected by mode.
public final class AudioRouteTask implements Runnable {
    public final int mode;
    public final VoIPService service;
    public final AudioManager audioManager;

    public AudioRouteTask(final VoIPService svc, final AudioManager am, final int md) {
        mode = md;
        service = svc;
        audioManager = am;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches handleAudioManager. Every other value, negatives included, falls
        // through to handleAudioManagerDefault.
        switch (mode) {
            case 0 -> VoIPService.handleAudioManager(service, audioManager);
            default -> VoIPService.handleAudioManagerDefault(service, audioManager);
        }
    }
}
