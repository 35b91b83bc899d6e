package org.telegram.ui.Components;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.anim.ActionItem;
import app.chart.data.ColorUtil;
import top.qwq2333.nullgram.R;

/** Builds the notice a story panel shows after the stealth choice changed, coloured by its screen. */
public final class ItemBuilder {
    public final FrameLayout parent;
    public final ActionItem screen;
    private boolean on;

    public ItemBuilder(FrameLayout parent, ActionItem screen) {
        this.parent = parent;
        this.screen = screen;
    }

    /** On: the notice says stealth mode started; off: that it ended. */
    public ItemBuilder setFlag(boolean on) {
        this.on = on;
        return this;
    }

    /** Puts the notice at the bottom of the panel, replacing an earlier one, fading in when animated. */
    public TextView apply(boolean animated) {
        TextView old = parent.findViewWithTag(ItemBuilder.class);
        if (old != null) {
            parent.removeView(old);
        }
        TextView notice = new TextView(parent.getContext());
        notice.setTag(ItemBuilder.class);
        notice.setText(on ? R.string.StoryStealthOn : R.string.StoryStealthOff);
        notice.setTextColor(ColorUtil.getColor(ColorUtil.COLOR_B, screen));
        notice.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_D, screen));
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        notice.setPadding(pad, pad, pad, pad);
        parent.addView(notice, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (animated) {
            notice.setAlpha(0f);
            notice.animate().alpha(1f).setDuration(150).start();
        }
        return notice;
    }
}
