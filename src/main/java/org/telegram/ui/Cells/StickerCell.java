package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A sticker's cell in the picker; its rounded background is drawn under the sticker. */
public class StickerCell extends FrameLayout {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerCell(Context context) {
        super(context);
        backgroundPaint.setColor(ColorUtil.getColor(ColorUtil.KEY_SELECTOR, null));
    }

    /** Fills bounds with the rounded background at alpha (0..1) of its colour's own alpha. */
    public void drawBackground(Canvas canvas, RectF bounds, float alpha) {
        int old = backgroundPaint.getAlpha();
        backgroundPaint.setAlpha((int) (old * alpha));
        float r = Dispatcher.dp(8);
        canvas.drawRoundRect(bounds, r, r, backgroundPaint);
        backgroundPaint.setAlpha(old);
    }
}
