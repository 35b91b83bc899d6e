/*
 * On every animation frame, copies the animator's current fraction into the brush, so the brush
 * can read progress from its own field.
 */
package app.animation;

import android.animation.ValueAnimator;

/// UPDATE FRACTION
public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	public final Brush controller;

	public FractionUpdateListener(final Brush controller)
	{
		this.controller = controller;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator animation)
	{
		final float fraction = animation.getAnimatedFraction();
		this.controller.fraction = fraction;
	}
}
