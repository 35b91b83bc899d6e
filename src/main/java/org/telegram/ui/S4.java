package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

/** A list screen that keeps the row last swiped, which action it was and where it was let go. */
public class S4 extends BaseFragment {
    public View swipedCell;
    public int swipeAction, swipeX;

    public static void 就像你的人生糊弄糊弄不就完了么游戏发生在一个被称作红墓市的幻想世界(S4 screen, int action, View cell, int rawX) {
        screen.swipedCell = cell;
        screen.swipeAction = action;
        screen.swipeX = rawX;
    }
}
