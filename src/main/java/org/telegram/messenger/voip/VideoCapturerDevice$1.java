package org.telegram.messenger.voip;

import org.webrtc.EglBase;

// Makes the EGL context that capture and every call renderer share, once.
public final class VideoCapturerDevice$1 {
    private VideoCapturerDevice$1() {
    }

    public static void runCapturerTask() {
        if (VideoCapturerDevice.eglBase == null) {
            VideoCapturerDevice.eglBase = EglBase.create();
        }
    }
}
