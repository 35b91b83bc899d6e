/*
 * Draws tab titles in equal-width columns with an underline: it measures to the offered width and
 * a fixed height, then splits the width by title count and colours and underlines the selected
 * tab.
 */
package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A strip of tab titles of equal width with a line under the selected one. */
public class ItemRef extends View {
    public final CharSequence[] titles;
    /**
     * Any int works; out of range, no title is highlighted and no line drawn.
     */
    public int selectedPosition;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemRef(Context context, CharSequence[] titles) {
        super(context);
        this.titles = titles;
        textPaint.setTextSize(Dispatcher.sumWithOffset(15));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Dispatcher.sumWithOffset(44));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No titles means nothing to draw and no width to divide.
        if (titles.length == 0) {
            return;
        }
        // E.g. width 300 with three titles gives 100 per tab, centred at 50, 150, 250.
        float tabWidth = getWidth() / (float) titles.length;
        // Half of ascent plus descent moves the baseline so the text's middle sits on the view's
        // centre.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            textPaint.setColor(ColorUtil.getColor(i == selectedPosition ? ColorUtil.KEY_CHECK : ColorUtil.keySubtitleText));
            canvas.drawText(titles[i].toString(), tabWidth * i + tabWidth / 2f, baseline, textPaint);
        }
        if (selectedPosition >= 0 && selectedPosition < titles.length) {
            linePaint.setColor(ColorUtil.getColor(ColorUtil.KEY_CHECK));
            float left = tabWidth * selectedPosition;
            canvas.drawRect(left, getHeight() - Dispatcher.sumWithOffset(2), left + tabWidth, getHeight(), linePaint);
        }
    }
}
