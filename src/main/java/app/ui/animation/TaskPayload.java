package app.ui.animation;

import app.popup.TranslatorPopup;

/** The player a timeline seek goes to. */
public final class TaskPayload {
    public TranslatorPopup mode;

    public TaskPayload(TranslatorPopup player) {
        mode = player;
    }
}
