package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;

import app.game.ui.ChatTarget;

/** A reply posted to the UI thread; kind says whom it goes to (13: a ChatTarget takes the answer). */
public final class Ya implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public Ya(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ChatTarget.setResponse((ChatTarget) target, (TLObject) arg);
                break;
            case 27:
                if (arg != null) {
                    ((UndoView) target).showWithAction(UndoView.ACTION_RINGTONE_ADDED, arg);
                }
                break;
            default:
                break;
        }
    }
}
