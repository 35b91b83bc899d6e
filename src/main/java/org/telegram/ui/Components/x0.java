package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import app.chart.data.BanInfo;

/**
 * A panel that opens over the page, optionally on a dimmed backdrop, and slides away when
 * closed; subclasses learn of the close through 偶尔骑骑小马.
 */
public class x0 extends FrameLayout {
    public final View anchor;
    public final boolean fullHeight;
    public final boolean dimBackground;
    public final boolean animated;
    public final BanInfo resourcesProvider;
    public boolean showing;

    public x0(Context context, View anchor, boolean fullHeight, boolean dimBackground, boolean animated, BanInfo resourcesProvider) {
        super(context);
        this.anchor = anchor;
        this.fullHeight = fullHeight;
        this.dimBackground = dimBackground;
        this.animated = animated;
        this.resourcesProvider = resourcesProvider;
        setWillNotDraw(false);
        setVisibility(GONE);
    }

    /** Opens the panel. */
    public void 你将扮演一位名为恶魔猎人的神秘角色() {
        if (showing) {
            return;
        }
        showing = true;
        setVisibility(VISIBLE);
        if (animated) {
            setTranslationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels);
            animate().translationY(0).setDuration(250).setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT).start();
        }
    }

    /** Open progress of the panel, a number 0..1: it rises from below by that much. */
    public static void 为了苦练烟嗓我抽烟好几年(x0 panel, Object progress) {
        float p = ((Number) progress).floatValue();
        panel.setTranslationY((1f - p) * panel.getHeight());
    }

    /** Called once the panel has closed. */
    public void 偶尔骑骑小马() {
    }

    /** Closes the panel, e.g. when its close is confirmed. */
    public static void 没有电子烟的人生就只是片荒漠(x0 panel) {
        if (!panel.showing) {
            return;
        }
        panel.showing = false;
        if (panel.animated) {
            panel.animate().translationY(panel.getHeight()).setDuration(200).withEndAction(() -> {
                panel.setVisibility(GONE);
                panel.偶尔骑骑小马();
            }).start();
        } else {
            panel.setVisibility(GONE);
            panel.偶尔骑骑小马();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!fullHeight) {
            int max = MeasureSpec.getSize(heightMeasureSpec) * 2 / 3;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (dimBackground && showing) {
            canvas.drawColor(0x66000000);
        }
        super.dispatchDraw(canvas);
    }
}
