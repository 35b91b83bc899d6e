package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ActionBar.BaseFragment;

/** A screen that shows the reply to the request it sent. */
public class Fh extends BaseFragment {
    /** The last reply shown, and the id of its request. */
    public TLObject result;
    public long resultId;

    /** Drops the reply shown and waits for the reply to request id. */
    public static void 随手掏出悦刻从理塘到了上海(Fh screen, int id) {
        screen.result = null;
        screen.resultId = id;
    }

    public void onResult(TLObject response, long id) {
        if (id != resultId) {
            return;
        }
        result = response;
    }
}
