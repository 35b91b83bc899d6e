package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ActionBar.BaseFragment;

/** A screen that shows the reply to the request it sent. */
public class Fh extends BaseFragment {
    /** The last reply shown, and the id of its request. */
    public TLObject result;
    public long resultId;

    public void onResult(TLObject response, long id) {
        result = response;
        resultId = id;
    }
}
