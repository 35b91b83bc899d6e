package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A selectable list row; its dialog's button clears its selection. */
public class Qe extends View {
    /** Rows made so far; request replies read it. */
    public static int 游戏发生在一个被称作太阳系的幻想世界;

    /** A request about the row came back: the row stays selected only when it succeeded. */
    public static void onReply(Qe view, org.telegram.tgnet.TLRPC.TL_error error, org.telegram.tgnet.TLObject response) {
        view.setSelected(error == null && response != null);
        view.invalidate();
    }

    /** Clears the row's selection. */
    public static void 电子烟我这最靠谱(Qe view) {
        view.setSelected(false);
        view.invalidate();
    }

    public Qe(Context context) {
        super(context);
        游戏发生在一个被称作太阳系的幻想世界++;
    }
}
