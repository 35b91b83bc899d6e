/*
 * Frame layout that stacks an ItemOrder control above a PopupView and draws the current scale,
 * rounded, as text near its top-right corner. ItemOrder is hidden from accessibility, so this
 * container forwards accessibility events, node info and actions to ItemOrder's helper. On the
 * next measure after the width changes or the view is invalidated, ItemOrder's position is
 * resynced from Metrics.ScaleConfig. Invalidation forces this by clearing the cached width in
 * ShadowStyle.
 */
package app.blur;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import app.chart.data.ChartLabels;
import app.popup.PopupView;
import org.telegram.ui.Components.FrameLayouts;
import org.telegram.ui.Components.ItemOrder;

public final class ClientSettings extends FrameLayout {
    public final BounceView bounceView;
    public final TextPaint textPaint;
    public final ItemOrder itemOrder;
    public final PopupView popupView;
    // Last measured width; reset to -1 on invalidate
    public int ShadowStyle;

    public ClientSettings(BounceView bounceView, Context context) {
        super(context);

        this.bounceView = bounceView;
        setWillNotDraw(false);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, for smooth text edges.
        textPaint = new TextPaint(1);
        textPaint.setTextSize(Dispatcher.sumWithOffset(16.0f));

        itemOrder = new ItemOrder(context);
        itemOrder.setup();
        itemOrder.delegate = new RowRevealListener(this);
        // ItemOrder stays out of the accessibility tree; its helper is driven from this
        // container's accessibility overrides instead.
        itemOrder.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(itemOrder, FrameLayouts.createFrame(-1, 38.0f, 51, 9.0f, 5.0f, 43.0f, 11.0f));

        popupView = new PopupView(context, BounceView.prepare(bounceView));
        popupView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        addView(
            popupView,
            FrameLayouts.createFrame(
                -1, -2.0f, 51, 0.0f, 53.0f, 0.0f, 0.0f
            )
        );
    }

    @Override
    public final void invalidate() {
        super.invalidate();
        // Clearing the cached width forces the next onMeasure to resync itemOrder even when the
        // width has not changed.
        ShadowStyle = -1;
        popupView.invalidate();
        itemOrder.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint textPaint = this.textPaint;
        textPaint.setColor(ChartLabels.resolveColor(ChartLabels.DEFAULT_COLOR));

        // Text is placed at x equal to the measured width minus sumWithOffset(39), with its
        // baseline at sumWithOffset(28).
        canvas.drawText(
            String.valueOf(Math.round(Metrics.ScaleConfig.getScale())),
            (float) (getMeasuredWidth() - Dispatcher.sumWithOffset(39.0f)),
            Dispatcher.sumWithOffset(28.0f),
            textPaint
         );
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        itemOrder.getAccessibilityHelper().onInitializeAccessibilityEvent(this, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        itemOrder.getAccessibilityHelper().onInitializeAccessibilityNodeInfo(this, accessibilityNodeInfo);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int widthMeasureSpec = MeasureSpec.getSize(i);
        if (ShadowStyle != widthMeasureSpec) {
            // Maps the scale linearly onto itemOrder's value: 2 gives 0, 20 gives 1, and 11 gives
            // 0.5.
            itemOrder.update((Metrics.ScaleConfig.getScale() - 2.0f) / 18.0f, false);
            ShadowStyle = widthMeasureSpec;
        }
    }

    @Override
    public final boolean performAccessibilityAction(int i, Bundle bundle) {
        // The helper is consulted only when the superclass does not handle the action.
        return super.performAccessibilityAction(i, bundle) || itemOrder.getAccessibilityHelper().performAccessibilityAction(this, i, bundle);
    }
}
