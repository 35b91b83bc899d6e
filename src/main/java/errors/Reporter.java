/*
 * Holds a failed request's error, the account holder, the sending fragment and the request; on run
 * it records the error for an admin-edit request's chat and shows the error text in an alert when
 * an activity is available.
 */
package errors;

import android.app.Activity;
import android.app.AlertDialog;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * Reports a failed request on the UI thread: the error is kept as its chat's error and, while the
 * screen that sent it is shown, put in an alert there.
 */
public final class Reporter implements Runnable {
    public final AccountHolder owner;
    public final TLRPC.TL_error error;
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment;
    public final TLObject request;
    public final int kind;

    public Reporter(AccountHolder owner, TLRPC.TL_error error, u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, TLObject request, int kind) {
        this.owner = owner;
        this.error = error;
        this.fragment = fragment;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        if (request instanceof TLRPC.TL_messages_editChatAdmin) {
            // Only an editChatAdmin request carries a chat here; its chat_id is negated before
            // being passed to handleError.
            owner.handleError(-((TLRPC.TL_messages_editChatAdmin) request).chat_id, text);
        }
        Activity activity = fragment != null ? fragment.在自由的旅行中邂逅性格各异能力独特的同伴们() : null;
        // The alert is skipped when there is no fragment or its activity call returns null; the OK
        // button has no listener and just closes the alert.
        if (activity != null) {
            new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
