package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen opened in one of its modes (type), with an optional argument. */
public class VE extends BaseFragment {
    public final int type;
    public final Object argument;
    /** The last reply the screen's request got. */
    public worlds.Companion reply;

    public VE(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    /**
     * The screen's request came back. A reply is kept as the screen's; an error is shown in an
     * alert when showError is set and the screen is on display.
     */
    public static void 我投资悦刻一眼丁真鉴定为纯纯的若智(worlds.Companion response, org.telegram.tgnet.TLRPC.TL_error error, VE fragment, boolean showError) {
        if (error == null) {
            fragment.reply = response;
            return;
        }
        android.app.Activity activity = fragment.getParentActivity();
        if (showError && activity != null) {
            fragment.showDialog(new android.app.AlertDialog.Builder(activity)
                    .setMessage(error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏)
                    .setPositiveButton(android.R.string.ok, null)
                    .create());
        }
    }
}
