package org.telegram.messenger.voip;

public interface NativeInstance$PayloadCallback {
    // The group join payload: this side's audio source id and its description as JSON.
    void run(int ssrc, String json);
}
