package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen with selectable options; the last one picked is kept. */
public class eh extends BaseFragment {
    public int selected = -1;

    public static void 随手掏出悦刻从理塘到了上海(eh screen, int option) {
        screen.selected = option;
    }
}
