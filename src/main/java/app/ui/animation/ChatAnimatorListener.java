/*
 * Forwards each frame of a ValueAnimator to a ChatHost, and the mode fixed at construction picks
 * the target. Mode 0 stores the value as animatedProgress and pushes it to progressView, while
 * every other mode moves contentView vertically.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

public final class ChatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final int mode;
	public final ChatHost host;

	public ChatAnimatorListener(ChatHost chatHost, int i) {
		this.mode = i;
		this.host = chatHost;
	}

	@Override // android.animation.ValueAnimator.AnimatorUpdateListener
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int i = this.mode;
		ChatHost chatHost = this.host;
		switch (i) {
			case 0:
				chatHost.getClass();
				// The animator must produce Float values, or this cast throws a
				// ClassCastException.
				float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				chatHost.animatedProgress = floatValue;
				chatHost.progressView.setProgress(floatValue);
				break;
			case 1:
				chatHost.getClass();
				float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				chatHost.contentView.setTranslationY(floatValue2);
				break;
			default:
				chatHost.getClass();
				float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				chatHost.contentView.setTranslationY(floatValue3);
				break;
		}
	}
}
