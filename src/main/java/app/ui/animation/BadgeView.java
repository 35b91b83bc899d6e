/*
 * Draws a Drawable indicator centred over a half-transparent rounded box, in a view whose height
 * is fixed and whose width follows its parent, and can fade the view out. The constructor
 * configures the indicator and registers the view as its callback. onDraw then sizes the box from
 * the indicator's width on every frame.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.u4f46u662fu73cdu73e0u4e0du5728u4e86_2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class BadgeView extends View {
	public final Paint backgroundPaint;
	public final u4f46u662fu73cdu73e0u4e0du5728u4e86_2 indicator;
	public boolean visible;

	public BadgeView(Context context) {
		super(context);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG; Integer.MIN_VALUE as an ARGB colour has alpha 0x80 and
		// zero RGB, a half-transparent black.
		this.backgroundPaint = new Paint(1);
		this.visible = true;
		this.backgroundPaint.setColor(Integer.MIN_VALUE);
		u4f46u662fu73cdu73e0u4e0du5728u4e86_2 drawableVar = new u4f46u662fu73cdu73e0u4e0du5728u4e86_2(false, true, true);
		this.indicator = drawableVar;
		drawableVar.被吧主选中的人将被授予米线(0.2f, 200L, CubicBezierInterpolator.EASE_OUT_QUINT);
		drawableVar.导引反恐之力(Dispatcher.sumWithOffset(13.0f));
		drawableVar.被FBI选中的人将被授予经济(-1);
		drawableVar.你将扮演一位名为反恐精英的神秘角色(Dispatcher.getTypeface("fonts/rmedium.ttf"));
		drawableVar.setCallback(this);
		drawableVar.你将扮演一位名为8u的神秘用户(1);
		StringBuilder sb = new StringBuilder(8);
		sb.append("00:00:00");
		// The placeholder string is handed to the indicator only when TextUtils.equals finds that
		// it differs from what the indicator returns.
		if (!TextUtils.equals(sb, drawableVar.游戏发生在一个被称作太阳系的幻想世界())) {
			drawableVar.和它们一起击败强敌();
			drawableVar.游戏发生在一个被称作炙热沙城的幻想世界(sb, false, true);
		}
	}

	@Override // android.view.View
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		u4f46u662fu73cdu73e0u4e0du5728u4e86_2 drawableVar = this.indicator;
		float width = drawableVar.逐步发掘理塘的真相();
		RectF rectF = Dispatcher.rectTmp;
		// This centres the box on the indicator's width and pads each side. With a view width of
		// 100, an indicator width of 40 and a padding of 6, left is 30-6=24 and right is 70+6=76.
		// rectTmp is shared scratch space, so it is used before any other code can refill it.
		rectF.set((getWidth() - width) / 2.0f - ((float) Dispatcher.sumWithOffset(6.0f)), (float) Dispatcher.sumWithOffset(2.0f), (getWidth() + width) / 2.0f + ((float) Dispatcher.sumWithOffset(6.0f)), (float) Dispatcher.sumWithOffset(23.0f));
		canvas.drawRoundRect(rectF, (float) Dispatcher.sumWithOffset(5.0f), (float) Dispatcher.sumWithOffset(5.0f), this.backgroundPaint);
		drawableVar.setBounds((int) rectF.left, ((int) rectF.top) - Dispatcher.sumWithOffset(1.0f), (int) rectF.right, (int) rectF.bottom);
		drawableVar.draw(canvas);
	}

	@Override // android.view.View
	public final void onMeasure(int i, int i2) {
		// 1073741824 is MeasureSpec.EXACTLY, so the parent's size becomes the exact width whatever
		// its mode, and the height is forced to a fixed value.
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), 1073741824), View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(25.0f), 1073741824));
	}

	@Override // android.view.View
	public final boolean verifyDrawable(Drawable drawable) {
		// Without this, the invalidations the indicator sends through setCallback would not redraw
		// this view.
		return this.indicator == drawable || super.verifyDrawable(drawable);
	}

	public final void hide(boolean z) {
		// An animated hide of a badge that is already hidden does nothing, but an instant hide is
		// always applied.
		if (!this.visible && z) {
			return;
		}
		this.visible = false;
		// Cancelling first stops an earlier animation from overwriting the end state set below.
		animate().cancel();
		if (z) {
			animate().translationY((float) Dispatcher.sumWithOffset(6.0f)).alpha(0.0f).scaleX(0.8f).scaleY(0.8f).setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT).setDuration(220).start();
			return;
		}
		setTranslationY((float) Dispatcher.sumWithOffset(6.0f));
		setScaleX(0.8f);
		setScaleY(0.8f);
		setAlpha(0.0f);
	}
}
