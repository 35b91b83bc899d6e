/*
 * Advances a transition frame by frame from one raw animated value. Each step stores the 0 to 1
 * fraction in host.elapsed, then scales, slides and fades the given view and passes the fraction
 * to pattern, cross, desert and hint. While flags[0] holds, it also cross-fades cross and desert
 * from startAlpha and shifts track from offset. Once a running host animator is seen, flags[0] is
 * cleared and this step never sets it back.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewGroup;

import app.ui.math.Interpolation;
import app.ui.motion.AnimatedView;
import app.ui.motion.Stepper;
import app.ui.util.ViewUtils;

public final class FadeStep implements Stepper {
	public final ChatHost host;
	public final View view;
	public final boolean forward;
	public final boolean[] flags;
	public final float startAlpha;
	public final float offset;

	public FadeStep(ChatHost host, ViewGroup view, boolean forward, boolean[] flags, float startAlpha, float offset) {
		this.host = host;
		this.view = view;
		this.forward = forward;
		this.flags = flags;
		this.startAlpha = startAlpha;
		this.offset = offset;
	}

	@Override
	public final void step(AnimatedView animator, float t, float t2) {
		// the animated value runs from 0 to 1000
		var v = t / 1000f;
		host.elapsed = v;
		var s = Interpolation.interpolate(1f, v, 0.4f, 0.6f);
		view.setScaleX(s);
		view.setScaleY(s);
		var px = ViewUtils.sumWithOffset(16f);
		// Slide and fade both finish in the first quarter: at elapsed 0.1 the view is 0.4 of the
		// way down with alpha 0.6, and from 0.25 on it is fully shifted and transparent.
		view.setTranslationY(Math.min(host.elapsed, 0.25f) * px / 0.25f);
		view.setAlpha(1f - Math.min(host.elapsed, .25f) / .25f);
		host.pattern.animateChildren(host.elapsed, forward);
		host.cross.progress = host.elapsed;
		host.cross.invalidate();
		host.desert.progress = host.elapsed;
		host.desert.invalidate();
		host.hint.setTranslationY(ViewUtils.sumWithOffset(32f) * host.elapsed);
		// a running animator takes over the cross-fade
		if (host.animator != null && host.animator.isRunning()) {
			flags[0] = false;
		}
		if (flags[0]) {
			var f = host.elapsed;
			if (!forward) {
				// Going backward, the fraction runs from 1 down to 0.
				f = 1f - f;
			}
			var v2 = forward ? 1f : 0f;
			// Linear blend from startAlpha toward the target: forward with startAlpha 0.3 and f
			// 0.5 gives (1 - 0.3) * 0.5 + 0.3 = 0.65.
			host.cross.setAlpha((v2 - startAlpha) * f + startAlpha);
			host.desert.setAlpha(((forward ? 1f : 0f) - startAlpha) * f + startAlpha);
			var v3 = ViewUtils.sumWithOffset(39f) * f * (forward ? 1 : -1);
			// The shift sign follows the direction, so track moves opposite ways from offset.
			host.track.setTranslationY(offset - v3);
		}
		host.track.invalidate();
		if (view == host.anchor) {
			host.footer.invalidate();
		}
	}
}
