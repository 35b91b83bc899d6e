/*
 * A LinearLayout that slides vertically to hide or show itself and draws a one-pixel shadow line
 * along its top edge. Its on-screen translation is the sum of two parts: a base value set by the
 * slide animation or by an instant hide/show, and an offset set through setTranslationY by outside
 * code. Keeping the two apart lets external movement and the slide stack instead of overwriting
 * each other. The line's alpha follows whether the ListHost's scroller can still scroll down.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.LinearLayout;

import app.chart.data.ColorUtil;
import listeners.IndexedAnimatorListener;
import org.telegram.ui.Components.H5;
import org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2;

public final class ShadowSlideLayout extends LinearLayout {
    public final ListHost listView;
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 scrollHelper = new u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(this);
    public ValueAnimator slideAnimator;
    public ValueAnimator spareAnimator;

    /**
     * Last value passed to setTranslationY from outside; it is added to baseTranslationY.
     */
    public float translationOffset;
    /**
     * Slide position: the measured height when hidden, 0 when shown, or the current animated
     * value.
     */
    public float baseTranslationY;

    public ShadowSlideLayout(final ListHost listView, Context context) {
        super(context);
        this.listView = listView;
    }

    /**
     * Stores the animated value as the new base and applies base plus offset through the super
     * call, so translationOffset is left unchanged.
     */
    public static void onSlideUpdate(ShadowSlideLayout layout, ValueAnimator animator) {
        layout.superSetTranslationY((layout.baseTranslationY = (Float) animator.getAnimatedValue())
                + layout.translationOffset);
    }

    /**
     * 外部设置的位移叠加在滑动动画的位移之上
     */
    @Override
    public final void setTranslationY(float translationY) {
        float base = baseTranslationY;
        this.translationOffset = translationY;
        super.setTranslationY(base + translationY);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint p = dividerPaint;
        int color = ColorUtil.shadowLineColorKey;
        p.setColor(ColorUtil.getColor(color,
                WallpaperHolder.resolveThemeProvider(listView.themeSource)));
        // Direction 1 asks whether the list can still scroll down. The helper's result, taken as 0
        // to 1, scales the line's alpha to 0 to 255.
        boolean canTop = listView.listScroller.canScrollVertically(1);
        float scrollOffset = scrollHelper.你将扮演一位名为旅行者的神秘角色(canTop ? 1f : 0f, false);
        p.setAlpha((int) (scrollOffset * 255));
        canvas.drawRect(0f, 0f, (float) this.getWidth(), 1f, p);
    }

    public final void setVisibleAnimated(boolean hidden, boolean animated) {
        // Cancelling first keeps an earlier slide from writing baseTranslationY alongside the new
        // one.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (animated) {
            setVisibility(VISIBLE);
            // Hidden slides down by its own measured height, shown slides to 0. Measured height is
            // 0 before the first measure.
            slideAnimator = ValueAnimator.ofFloat(baseTranslationY, hidden ? getMeasuredHeight() : 0f);
            slideAnimator.addUpdateListener(animation -> onSlideUpdate(this, animation));
            slideAnimator.addListener(new IndexedAnimatorListener(14, this, hidden));
            slideAnimator.setDuration(320);
            slideAnimator.setInterpolator(H5.EASE_OUT_QUINT);
            slideAnimator.start();
        } else {
            setVisibility(hidden ? GONE : VISIBLE);
            // Hiding without animation still records the measured height as the base, so a later
            // animated show starts from there. For example, a height of 120 and an offset of 10
            // give a translation of 130.
            baseTranslationY = hidden ? getMeasuredHeight() : 0f;
            super.setTranslationY(baseTranslationY + translationOffset);
        }
    }

    // 绕过本类的 setTranslationY，不改动 translationOffset
    private void superSetTranslationY(float translationY) {
        super.setTranslationY(translationY);
    }
}
