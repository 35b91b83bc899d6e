package model;

import types.PeerId;

/** Told that the messages of a peer were brought up to date. */
public interface MessageSink {
    void onMessagesSynced(PeerId peer);
}
