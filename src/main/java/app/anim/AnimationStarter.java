/*
 * Stores a ScrollContainer and mutable ready, delay and alpha state; construction also builds a
 * 230 ms ease-out-quint AnimatedFloat bound to the view.
 */
package app.anim;

import android.view.View;

import org.telegram.ui.Components.AnimatedFloat;
import org.telegram.ui.Components.CubicBezierInterpolator;

public final class AnimationStarter
{
	public final ScrollContainer listener;

	public boolean ready;
	public int delay;
	public float alpha;

	public AnimationStarter(View view, ScrollContainer listener)
	{
		this.listener = listener;

		new AnimatedFloat(view, 0L, 230L, CubicBezierInterpolator.EASE_OUT_QUINT);
	}
}
