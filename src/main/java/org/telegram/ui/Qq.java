/*
 * Replaces the inherited panel's row of tab titles with a new strip of equal-width titles drawn by
 * an UnderlineView, copying each title's text from the old row. A click on a strip title calls
 * switchTab with its index. The switchTab override redraws the strip on every frame of a running
 * switch animation. refresh recolours the titles so the primary one is accented, and it returns
 * early while tabs is null, which is the case for any call made before the constructor assigns it.
 */
package org.telegram.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.chart.data.UnderlineView;
import app.ui.util.ViewUtils;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;

/** The paint tool panel with its tab titles on one strip whose underline follows the tab switch. */
public class Qq extends PopupController {
    public final UnderlineView tabs;

    public Qq(Activity activity, BanInfo resourcesProvider) {
        super(activity, resourcesProvider);
        tabs = new UnderlineView(this, activity);
        // There is one strip title per child of the inherited tabsLayout, and each child is cast
        // to TextView, so that row must hold only text views.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            TextView tab = new TextView(activity);
            tab.setText(((TextView) tabsLayout.getChildAt(i)).getText());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tab.setPadding(0, 0, 0, ViewUtils.sumWithOffset(6f));
            // index copies i so each click lambda captures its own fixed value; with three tabs,
            // the third title calls switchTab(2).
            int index = i;
            tab.setOnClickListener(v -> switchTab(index));
            // Width 0 with weight 1f gives each title an equal share of the strip's width.
            tabs.addView(tab, LayoutHelper.createLinear(0, -1, 1f, Gravity.CENTER, 0, 0, 0, 0));
        }
        // The original row is hidden rather than removed; only the new 40dp strip at the bottom is
        // shown.
        tabsLayout.setVisibility(GONE);
        addView(tabs, LayoutHelper.createFrame(-1, 40f, Gravity.BOTTOM, 0, 0, 0, 0));
        refresh(this);
    }

    @Override
    public void switchTab(int index) {
        super.switchTab(index);
        Animator animator = findAnimator(this);
        // Only a started ValueAnimator gets the listener, which invalidates the strip on each
        // update frame so the underline follows the animation.
        if (animator instanceof ValueAnimator && animator.isStarted()) {
            ((ValueAnimator) animator).addUpdateListener(a -> tabs.invalidate());
        }
    }

    /** Recolours the strip's titles as the hidden row's: the shown tab in the accent colour. */
    @Override
    public void refresh(PopupController controller) {
        super.refresh(controller);
        if (tabs == null) {
            return;
        }
        // The title at the primary index gets KEY_CHECK and the rest get KEY_ITEM; with primary 1
        // of three titles, only the middle one is accented.
        int shown = getPrimaryIndex(this);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(
                    getThemedColor(i == shown ? ColorUtil.KEY_CHECK : ColorUtil.KEY_ITEM));
        }
        tabs.invalidate();
    }
}
