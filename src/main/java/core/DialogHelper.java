package core;

import model.TimedEntry;

/** A dialog row of a list; chat carries the row's order number and its last activity time. */
public final class DialogHelper {
    public final TimedEntry chat;

    public DialogHelper(TimedEntry chat) {
        this.chat = chat;
    }
}
