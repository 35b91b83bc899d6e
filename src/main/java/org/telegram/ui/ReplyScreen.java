package org.telegram.ui;

import android.app.Activity;
import android.widget.Toast;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * A screen that waits on a request's reply: until it comes the screen is loading; then it keeps
 * the reply, or shows the error's text and keeps it.
 */
public abstract class ReplyScreen extends BaseFragment {
    public boolean loading = true;
    public TLObject reply;
    public String errorText;
    /** The flag the request was sent with, handed back with its reply. */
    public boolean replyFlag;

    public void onReply(TLObject response, TLRPC.TL_error error, boolean flag) {
        loading = false;
        replyFlag = flag;
        if (error != null) {
            errorText = error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
            Activity activity = getParentActivity();
            if (activity != null) {
                Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show();
            }
        } else {
            errorText = null;
            reply = response;
        }
    }
}
