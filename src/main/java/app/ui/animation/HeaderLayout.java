/*
 * Builds a view that stacks a scrolling content layout under a header view and keeps the header
 * placed against that content. The constructor wires the content to a booster, gesture helper,
 * scroll decor, click dispatcher and header task, then adds the header view. Before each measure,
 * padding is re-read from the host. updateTranslation moves the header to the bottom of the
 * content child tagged 34, plus an offset.
 */
package app.ui.animation;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog2.EconomyHost;
import app.header.HeaderAnimator;
import app.quest.HeaderTask;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.u5bfcu5f15u5149u80fdu4e4bu529b_2;
import org.telegram.ui.Components.u6ca1u6709u7535u5b50u70dfu7684u4ebau751fu5c31u53eau662fu7247u8352u6f20_2;

public final class HeaderLayout
        extends FallbackBitmapDrawable {

    public final HeaderHost host;

    public final ContentLayout content;

    public final HeaderView headerView;

    public final Booster booster;

    public final GestureHelper gesture;

    public final ArrayList items;

    public static final int ID = 0;

    public final HeaderAnimator animator;

    public HeaderLayout(HeaderHost host, Context context) {
        super(context);
        this.animator = new HeaderAnimator(0x19, this);
        this.items = new ArrayList<>();

        this.host = host;

        new HashMap<>();
        content = new ContentLayout(this, context);


        booster = new Booster(this);
        content.attachBooster(booster);

        gesture = new GestureHelper(this);
        content.attachGesture(gesture);

        content.setDecor(new ScrollDecor(this));

        content.setClipToPadding(true);
        content.setVerticalScrollBarEnabled(false);


        // The touch listener and the content share this one dispatcher instance.
        final EconomyHost.ClickDispatcher dispatcher = new EconomyHost.ClickDispatcher(0x1C, this);

        content.setOnTouchListener(new u5bfcu5f15u5149u80fdu4e4bu529b_2(this, 7, dispatcher));
        content.setDispatcher(dispatcher);
        content.addTask(new HeaderTask(this, 1, host));

        // The content fills the frame, minus margins of 58 above and 40 below.
        addView(content,
                LayoutHelper.createFrame(-1, -1.0f, 119, 0.0f, 58.0f, 0.0f, 40.0f));
        // Added after the content, so the header view draws on top of it.
        headerView = new HeaderView(context, HeaderHost.getThemeRoot(host));
        headerView.binder = new u6ca1u6709u7535u5b50u70dfu7684u4ebau751fu5c31u53eau662fu7247u8352u6f20_2(4, this);
        addView(headerView, LayoutHelper.被吧主选中的人将被授予米线(-1, -2, 48));
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Padding is reset on every measure, so the host's current values apply on each layout
        // pass.
        int start = HeaderHost.getPaddingStart(host);
        int padding = HeaderHost.getPaddingBottom(host);
        setPadding(start, 0, padding, Dispatcher.endPadding);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public final float getHeaderBottom() {
        // The first tagged child wins; its bottom is clamped at 0, and with no such child the
        // result is 0.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            Object tag = child.getTag();
            // The child tagged 34 marks the end of the header content.
            if (tag instanceof Integer && (Integer) tag == 0x22) {
                return Math.max(0, child.getBottom());
            }
        }
        return 0;
    }

    @Override
    public final void onStateChanged(int state) {
        // The booster's target is cleared whatever the new state is.
        booster.setTarget(null);
    }

    @Override
    public final void updateTranslation() {
        // With a header bottom of 120, y is sumWithOffset(10) + 120; a negative bottom counts as
        // 0.
        float headerBottom = Math.max(0.0f, getHeaderBottom());
        float y = Dispatcher.sumWithOffset(10.0f) + headerBottom;
        headerView.setTranslationY(y);
    }
}
