package org.telegram.ui.Components;

import android.app.AlertDialog;
import android.content.Context;

import org.telegram.tgnet.TLRPC;

/**
 * An alert waiting for a request's outcome (requestId): an error shows its text, a success
 * shows the done text; replies to other requests are dropped.
 */
public class ResultAlert {
    public final AlertDialog dialog;
    public final String doneText;
    public int requestId;
    public CharSequence shownText;

    public ResultAlert(Context context, String doneText) {
        this.dialog = new AlertDialog.Builder(context).create();
        this.doneText = doneText;
    }

    public static void show(int requestId, model.TLObject response, TLRPC.TL_error error, ResultAlert alert) {
        if (requestId != alert.requestId) {
            return;
        }
        alert.requestId = 0;
        alert.shownText = error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : alert.doneText;
        alert.dialog.setMessage(alert.shownText);
        alert.dialog.show();
    }
}
