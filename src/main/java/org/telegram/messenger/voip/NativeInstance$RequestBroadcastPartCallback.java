/*
 * Engine callback asking for one broadcast part by time, channel, quality.
 */
package org.telegram.messenger.voip;

public interface NativeInstance$RequestBroadcastPartCallback {
    void run(long timestamp, long duration, int videoChannel, int quality);
}
