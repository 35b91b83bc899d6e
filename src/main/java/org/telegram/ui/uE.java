package org.telegram.ui;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/** The two-step password sheet: what it asks for (mode) and the account's password settings. */
public class uE extends BaseFragment {
    public final int mode;
    public final TLRPC.TL_account_password password;

    public uE(int mode, TLRPC.TL_account_password password) {
        this.mode = mode;
        this.password = password;
    }
}
