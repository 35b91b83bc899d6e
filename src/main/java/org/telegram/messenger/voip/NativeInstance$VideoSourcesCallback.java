package org.telegram.messenger.voip;

public interface NativeInstance$VideoSourcesCallback {
    // The video sources the engine wants for the participant with this source id.
    void run(long ssrc, int[] sources);
}
