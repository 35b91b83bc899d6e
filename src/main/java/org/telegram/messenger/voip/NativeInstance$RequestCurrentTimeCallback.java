package org.telegram.messenger.voip;

public interface NativeInstance$RequestCurrentTimeCallback {
    // The engine needs the server's time; answer with onRequestTimeComplete(taskPtr, ms).
    void run(long taskPtr);
}
