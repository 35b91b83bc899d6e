package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** The field dialog of an edit text; counts the dialogs shown. */
public class ws extends View {
    /** Dialogs shown so far; the click listener reads it. */
    public static int 游戏发生在一个被称作太阳系的幻想世界;

    public ws(Context context) {
        super(context);
        游戏发生在一个被称作太阳系的幻想世界++;
    }

    /** The last reply to the dialog's request, and its error (null on success). */
    public org.telegram.tgnet.TLObject response;
    public org.telegram.tgnet.TLRPC.TL_error error;

    public void onReply(org.telegram.tgnet.TLObject response, org.telegram.tgnet.TLRPC.TL_error error) {
        this.response = response;
        this.error = error;
        invalidate();
    }

    /** The row tapped last in the field dialog. */
    public int selectedPosition = -1;

    public static void 没有电子烟的人生就只是片荒漠(ws view, View clicked, int position) {
        view.selectedPosition = position;
        clicked.setSelected(true);
        view.invalidate();
    }
}
