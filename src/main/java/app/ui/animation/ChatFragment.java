/*
 * Clips this view's drawing to a rounded rectangle. Each of its edges comes from Dispatcher.lerp,
 * given the host's progress, an edge of one host view and the matching edge of this view.
 */
package app.ui.animation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.CheckerPatternView;

public final class ChatFragment extends CheckerPatternView {
	public final Path clipPath;
	public final ChatHost host;

	public ChatFragment(ChatHost chatHost, Activity activity) {
		super(activity);
		this.clipPath = new Path();
		this.host = chatHost;
	}

	@Override // android.view.View
	public final void draw(Canvas canvas) {
		ChatHost chatHost = this.host;
		int i = chatHost.state;
		// State 2 selects secondaryView, and every other state selects primaryView.
		View view = i != 2 ? chatHost.primaryView : chatHost.secondaryView;
		RectF rectF = Dispatcher.rectTmp;
		// Subtracting this view's left and top moves the chosen view's edges into this view's
		// coordinates.
		rectF.set(Dispatcher.lerp(chatHost.progress, view.getLeft() - getLeft(), 0), Dispatcher.lerp(chatHost.progress, view.getTop() - getTop(), 0), Dispatcher.lerp(chatHost.progress, view.getRight() - getLeft(), getWidth()), Dispatcher.lerp(chatHost.progress, view.getBottom() - getTop(), getHeight()));
		Path path = this.clipPath;
		// Rewinding clears the previous frame's shape while the same Path is reused.
		path.rewind();
		path.addRoundRect(rectF, (float) Dispatcher.sumWithOffset(32.0f), (float) Dispatcher.sumWithOffset(32.0f), Path.Direction.CW);
		// save and restore bracket the clip so it affects only this view's own drawing.
		canvas.save();
		canvas.clipPath(path);
		super.draw(canvas);
		canvas.restore();
	}
}
