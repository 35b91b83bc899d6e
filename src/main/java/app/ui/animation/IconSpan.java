/*
 * Draws an image span shifted down inside its line and reports two thirds of the normal width.
 * Before drawing, it gives the overlay drawable the text paint's alpha.
 */
package app.ui.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.ui.util.ViewUtils;

public final class IconSpan extends ImageSpan {
	public final Drawable overlay;

	public IconSpan(Drawable drawable, Drawable overlay) {
		super(drawable);
		this.overlay = overlay;
	}

	@Override
	public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
		// Save and restore keep the translation from affecting whatever the canvas draws next.
		canvas.save();
		// center vertically within the line
		var h = (i5 - i3) / 2 + ViewUtils.sumWithOffset(1f);
		canvas.translate(0f, h);
		var alpha = paint.getAlpha();
		overlay.setAlpha(alpha);
		super.draw(canvas, charSequence, i, i2, f, i3, i4, i5, paint);
		canvas.restore();
	}

	@Override
	public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
		// Integer division comes first, so a width of 10 gives 10 / 3 = 3, then 6, and a width of
		// 1 gives 0.
		return super.getSize(paint, charSequence, i, i2, fontMetricsInt) / 3 * 2;
	}
}
