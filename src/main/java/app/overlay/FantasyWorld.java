/*
 * A ReplacementSpan that takes up room in the text layout but paints nothing, because draw is
 * empty. Its width and font metrics come entirely from the SpanSizer passed to the constructor.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import common.SpanSizer;

public final class FantasyWorld extends ReplacementSpan {
	public final SpanSizer sizer;
	public FantasyWorld(SpanSizer sizer) {
		this.sizer = sizer;
	}
	@Override
	public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
	}
	@Override
	public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
		return sizer.getSize(paint, charSequence, start, end, fm);
	}
}
