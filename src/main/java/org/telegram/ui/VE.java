package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen opened in one of its modes (type), with an optional argument. */
public class VE extends BaseFragment {
    public final int type;
    public final Object argument;

    public VE(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }
}
