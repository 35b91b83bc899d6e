/*
 * Draws a rounded bar whose width shows the music stream volume, changed through the volume keys.
 * adjustVolume steps the stream by one, stores the new fraction in volumeLevel, marks the bar
 * shown and reschedules hideTask two seconds later. onDraw feeds volumeLevel and the shown flag
 * into two AnimatedFloats and draws from their animated values, fading the bar through the paint
 * alpha.
 */
package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import org.telegram.ui.Components.AnimatedFloat;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class VolumeBarView extends View
{
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public float volumeLevel;
	public final AnimHelper hideTask = new AnimHelper(2, this);
	public final AnimatedFloat progressAnimator = new AnimatedFloat(this);
	public final AnimatedFloat volumeAnimator = new AnimatedFloat(this);
	public boolean initialized;

	public VolumeBarView(Context context)
	{
		super(context);
		// -1 is 0xFFFFFFFF, opaque white; onDraw later changes only the alpha.
		this.paint.setColor(-1);
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float value = this.volumeLevel;
		this.volumeAnimator.set(value);
		float visibility = this.initialized ? 1.0F : 0.0F;

		this.progressAnimator.set(visibility);

		// Nothing is drawn once the fade reaches zero, for example before the first key press.
		if (this.progressAnimator.get() == 0.0F)
		{
			return;
		}
		else
		{
			// A corner radius of half the height gives fully rounded ends.
			value = (float)this.getMeasuredHeight() / 2.0F;
			Paint paint = this.paint;
			paint.setAlpha((int)(255.0F * this.progressAnimator.get()));
			RectF rectF = Dispatcher.tmpRect;
			float progress = this.volumeAnimator.get();
			// Width follows the animated volume: 0.5 on a 200 px wide view gives a 100 px bar.
			rectF.set(0.0F, 0.0F, progress * (float)this.getMeasuredWidth(), (float)this.getMeasuredHeight());
			canvas.drawRoundRect(rectF, value, value, paint);
			return;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			// 24 and 25 are the volume up and down key codes; returning true marks them handled
			// here.
			case 24:
				this.adjustVolume(true);
				return true;
			case 25:
				this.adjustVolume(false);
				return true;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	public final void adjustVolume(boolean increase)
	{
		AudioManager audioManager = (AudioManager)this.getContext().getSystemService("audio");
		// Stream 3 is the music stream. Steps are clamped to the range 0 to max: at 15 of 15, an
		// increase stays at 15 and volumeLevel becomes 1.0.
		int maxVolume = audioManager.getStreamMaxVolume(3);
		int currentVolume = audioManager.getStreamVolume(3);
		int newVolume;
		if (increase)
		{
			newVolume = Math.min(currentVolume + 1, maxVolume);
		}
		else
		{
			newVolume = Math.max(currentVolume - 1, 0);
		}
		audioManager.setStreamVolume(3, newVolume, 0);
		this.volumeLevel = (float)newVolume / (float)maxVolume;

		if (!this.initialized)
		{
			// On the first show the animator jumps straight to the level, so the bar does not grow
			// from empty.
			this.volumeAnimator.set(this.volumeLevel, true);
		}

		this.invalidate();
		this.initialized = true;

		// Restart the delayed hide
		Dispatcher.cancelRunOnUiThread(this.hideTask);
		Dispatcher.runOnUiThread(this.hideTask, 2000L);
	}
}
