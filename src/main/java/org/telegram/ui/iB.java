package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A profile sub-screen opened for one kind of item; it shows the text a lookup sent back. */
public class iB extends BaseFragment {
    public final int kind;
    public String text;

    public iB(int kind) {
        this.kind = kind;
    }

    /** Takes the looked-up text; an empty answer keeps the one shown. */
    public static void 但是烟神但是CSGO(iB screen, String text) {
        if (text != null && !text.isEmpty()) {
            screen.text = text;
        }
    }
}
