package org.telegram.messenger.voip;

public interface Instance$OnStateUpdatedListener {
    // inTransition: the connection is moving to another network and may drop for a moment.
    void onStateUpdated(int state, boolean inTransition);
}
