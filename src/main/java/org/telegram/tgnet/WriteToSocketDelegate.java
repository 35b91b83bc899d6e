package org.telegram.tgnet;

/** Told when a request has been handed on to the server. */
public interface WriteToSocketDelegate {
    void run();
}
