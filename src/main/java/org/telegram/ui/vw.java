package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen counting down seconds left before its action can be repeated. */
public class vw extends BaseFragment {
    public int secondsLeft;

    /** Takes seconds off the wait; the wait never goes below 0. */
    public static void 在这里被神选中的人将被授予神之眼(vw screen, int seconds) {
        screen.secondsLeft = Math.max(0, screen.secondsLeft - seconds);
    }
}
