/*
 * Forwards focus and touch events to Dispatcher for the header's view. Losing focus reports the
 * view; a touch-down on an enabled view first requests focus and then reports the touch.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.telegram.ui.Components.EditTextBoldCursor;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class FocusAwareEditText extends EditTextBoldCursor {
	public final HeaderView header;

	public FocusAwareEditText(HeaderView header, Context context) {
		super(context);
		this.header = header;
	}

	@Override
	public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (!focused)
			Dispatcher.onFocusView(this.header.view);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		HeaderView headerView = this.header;
		if (!headerView.view.isEnabled())
			return super.onTouchEvent(event);
		// Action 0 is MotionEvent.ACTION_DOWN, so this runs once per gesture and not on each move.
		if (event.getAction() == 0) {
			headerView.view.requestFocus();
			Dispatcher.onViewTouched(headerView.view);
		}
		return super.onTouchEvent(event);
	}
}
