/*
 * Paints a red circle filling the smaller side, with the count centred in white. The setter clamps
 * the count and toggles visibility, so the badge starts hidden and appears once a positive count
 * is set.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A round badge showing a count; hidden while the count is 0. */
public class Mi extends View {
    public int count;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Mi(Context context) {
        super(context);
        circlePaint.setColor(0xFFE53935);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(Dispatcher.dp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Mi badge, int count) {
        // A negative count is stored as 0, which hides the badge.
        badge.count = Math.max(0, count);
        badge.setVisibility(badge.count > 0 ? VISIBLE : GONE);
        badge.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2f;
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, r, circlePaint);
        // Counts above 99, such as 150, show as "99+".
        String text = count > 99 ? "99+" : String.valueOf(count);
        // Subtracting half of descent plus ascent centres the text vertically on the circle.
        // Ascent is negative, so with ascent -11 and descent 3 the baseline sits 4 px below the
        // centre.
        canvas.drawText(text, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
