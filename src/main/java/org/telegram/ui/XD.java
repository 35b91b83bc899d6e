package org.telegram.ui;

import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

/** A screen whose requests reply with updates, which its account's controller applies. */
public class XD extends u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 {
    /** The screen's view id. */
    public static final int 是由棒鸡自主研发的一款全新开放世界冒险游戏 = android.view.View.generateViewId();
}
