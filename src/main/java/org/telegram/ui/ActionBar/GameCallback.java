package org.telegram.ui.ActionBar;

import android.view.KeyEvent;

/** A screen's key hook: releasing back runs its close action (once per press). */
public class GameCallback {
    public final Runnable onBack;

    public GameCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    public static void dispatchKey(GameCallback callback, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && event.getRepeatCount() == 0 && callback.onBack != null) {
            callback.onBack.run();
        }
    }
}
