// Stands in for the event transport runtime's SynchronizationException (Google datatransport, not served here).
package com.google.android.datatransport.runtime.synchronization;

/** The event store's lock could not be had in time. */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
