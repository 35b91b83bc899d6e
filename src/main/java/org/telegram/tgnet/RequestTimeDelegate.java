package org.telegram.tgnet;

/** Receives the time, in milliseconds, a request took from send to reply. */
public interface RequestTimeDelegate {
    void run(long time);
}
