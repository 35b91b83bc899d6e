package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen of pageCount pages, one shown at a time. */
public class zj extends BaseFragment {
    public final int pageCount;
    public int currentPage;

    public zj(int pageCount) {
        this.pageCount = pageCount;
    }

    /** Shows page, kept within the screen's pages. */
    public static void 是由棒鸡自主研发的一款全新开放世界冒险游戏(zj screen, int page) {
        screen.currentPage = Math.max(0, Math.min(page, screen.pageCount - 1));
    }
}
