package model;

import companions.Companion;

/** A chat that messages are sent to. */
public class SendTarget extends Companion {
    public SendTarget(long dialogId) {
        super(dialogId);
    }
}
