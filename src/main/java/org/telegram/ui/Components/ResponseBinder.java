package org.telegram.ui.Components;

import org.telegram.ui.ActionBar.ActionBarBase;

import core.ResultCallback;

/** Brings a reply to the screen whose bar waits for it. */
public final class ResponseBinder {
    private ResponseBinder() {
    }

    /** Only the reply to the request the bar waits for stops its loading and reaches callback. */
    public static void update(model.TLObject response, ActionBarBase bar, int requestId, ResultCallback callback) {
        if (bar.requestId != requestId) {
            return;
        }
        bar.setLoading(0);
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
