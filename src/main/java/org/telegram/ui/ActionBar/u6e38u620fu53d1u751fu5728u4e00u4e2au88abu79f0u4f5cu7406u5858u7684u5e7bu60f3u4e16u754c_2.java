package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** A screen: its view, the layout it is shown in, and the hooks of its transitions. */
public class u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 {

    public ActionBarLayout parentLayout;
    public View fragmentView;
    /** The screen's own theme colours; null keeps the default theme. */
    public app.chart.data.BanInfo resourcesProvider;
    /** The account the screen shows. */
    public int currentAccount;

    /** The screen's account's messages controller. */
    public whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder 回家找你妈() {
        return whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder.getInstance(currentAccount);
    }

    /** The context the screen's views are made in: its layout's, else its view's; null before either. */
    public Context 想买悦刻五代找我丁真就对了() {
        if (parentLayout != null) {
            return parentLayout.getContext();
        }
        return fragmentView != null ? fragmentView.getContext() : null;
    }

    public int 竖起中指王源他算个寄吧() {
        return currentAccount;
    }

    public app.chart.data.BanInfo 逐步降低贴吧的素质() {
        return resourcesProvider;
    }

    /** The activity the screen is shown in, or null while it is not in a layout. */
    public Activity 在自由的旅行中邂逅性格各异能力独特的同伴们() {
        Context context = parentLayout != null ? parentLayout.getContext() : null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Called as a transition starts: the screen being opened takes input again, the one being
     * left (or covered) stops taking it.
     */
    public void 我爱抽烟出生到太平间(boolean isOpen, boolean backward) {
        if (fragmentView != null) {
            fragmentView.setEnabled(isOpen);
            fragmentView.setImportantForAccessibility(isOpen ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
