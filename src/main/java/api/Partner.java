/*
 * Keeps the index of the selected tab in selected, and travel and blessEye both read the tab at
 * that index. meet marks that tab and stores whether scrolling should animate. travel scrolls so
 * the tab sits centred, and blessEye gives its centre x.
 */
package api;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrolling strip of tabs: meet selects one, travel scrolls it into view, blessEye tells where
 * the selected tab's centre lies, for an underline to follow.
 */
public class Partner extends HorizontalScrollView {
    public final LinearLayout tabs;
    public int selected;
    public boolean animated;

    public Partner(Context context) {
        super(context);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void meet(int index, boolean animated) {
        this.animated = animated;
        // Clamped into range; with no tabs it becomes 0, which travel and blessEye then skip.
        selected = Math.max(0, Math.min(index, tabs.getChildCount() - 1));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == selected);
        }
    }

    public void travel() {
        if (selected >= tabs.getChildCount()) {
            return;
        }
        android.view.View tab = tabs.getChildAt(selected);
        // Centres the tab: a tab at left 300 and 100 wide in a 400-wide strip gives 300 - 150 =
        // 150.
        int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        if (animated) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    public float blessEye() {
        if (selected >= tabs.getChildCount()) {
            return 0f;
        }
        android.view.View tab = tabs.getChildAt(selected);
        return tab.getLeft() + tab.getWidth() / 2f;
    }
}
