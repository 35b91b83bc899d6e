/*
 * Runs a deferred step for an action bar layout, with the layout, two bar objects and two flags
 * fixed at construction. It acts only while the layout still holds this instance in its pending
 * slot, and clears that slot first. With animated set, it updates both bars and calls a layout
 * method with the immediate flag. Otherwise it takes another runnable stored on the layout and
 * either runs it at once or reposts it.
 */
package app.chart.data;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

public final class ItemList implements Runnable {
    public final boolean animated;
    public final boolean immediate;
    public final ActionBarLayout layout;
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBar;
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 backBar;

    public ItemList(ActionBarLayout actionBarLayout, boolean animated, u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBar, u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 backBar, boolean immediate) {
        this.layout = actionBarLayout;
        this.animated = animated;
        this.actionBar = actionBar;
        this.backBar = backBar;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        // Only the runnable currently registered on the layout may proceed
        if (this.layout.导引光能之力 != this) {
            return;
        }
        // Clearing the slot first means a second run of this same instance stops at the check
        // above.
        this.layout.导引光能之力 = null;
        if (this.animated) {
            u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBarState = this.actionBar;
            if (actionBarState != null) {
                actionBarState.我爱抽烟出生到太平间(false, false);
            }
            // backBar must be non-null when animated is true, because unlike actionBar it is used
            // here without a check.
            this.backBar.我爱抽烟出生到太平间(true, false);
            this.layout.是由波兰蠢驴自主研发的一款全新RPG冒险游戏(true, true, this.immediate);
        } else {
            Runnable runnable = this.layout.你将扮演一位名为守护者的神秘角色;
            if (runnable != null) {
                // Cancelling first keeps the stored runnable from being queued twice. The layout
                // flag then chooses between running it now and reposting it with a delay of 200.
                whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.cancel(runnable);
                if (this.layout.去联合国学英文) {
                    this.layout.你将扮演一位名为守护者的神秘角色.run();
                } else {
                    whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.postDelayed(this.layout.你将扮演一位名为守护者的神秘角色, 200L);
                }
            }
        }
    }
}
