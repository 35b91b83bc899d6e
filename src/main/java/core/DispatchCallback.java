package core;

import model.SendTarget;

/** Sends what a picker chose to the picked chat. */
public interface DispatchCallback {
    void dispatchLinks(SendTarget target, int listState, boolean notify, int scheduleDate);
}
