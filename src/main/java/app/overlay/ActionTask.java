/*
 * Gesture listener that hit-tests touches against GameCallback bounds: onDown flags ChildView
 * state when a press lands on an item, and the following onSingleTapUp plays a click and passes
 * the first hit item to Phase.handleTap.
 */
package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ActionTask extends GestureDetector.SimpleOnGestureListener {
	public final ChildView state;
	public final View view;
	public final boolean adjustPadding;
	public final List list;
	public final Phase ShadowStyle;
	public ActionTask(ChildView view, android.view.View view2, List list, Phase ShadowStyle) {
		this.state = view;
		this.view = view2;
		// Set to true in the only constructor, so both handlers always subtract the view's
		// padding.
		this.adjustPadding = true;
		this.list = list;
		this.ShadowStyle = ShadowStyle;
	}
	@Override
	public final boolean onDown(MotionEvent motionEvent) {
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY() + this.view.getScrollY();
		View view2 = this.view;
		if (this.adjustPadding) {
			x -= view2.getPaddingLeft();
			y -= view2.getPaddingTop();
		}
		// E.g. a touch at y=40 with scrollY 100, paddingTop 10 and state.offsetY 20 gives offsetY
		// 110, the coordinate space the item bounds use.
		int offsetX = x - this.state.offsetX;
		int offsetY = y - this.state.offsetY;
		for (GameCallback item : (List<GameCallback>) this.list) {
			if (item.getBounds().contains(offsetX, offsetY)) {
				// Returning true from onDown lets GestureDetector go on to report the tap.
				this.state.length = true;
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean onSingleTapUp(MotionEvent motionEvent) {
		// Presses that started outside every item are ignored.
		if (!this.state.length) {
			return false;
		} else {
			this.view.playSoundEffect(0);
			this.state.length = false;
			int x = (int) motionEvent.getX();
			int y = (int) motionEvent.getY() + this.view.getScrollY();
			View view2 = this.view;
			if (this.adjustPadding) {
				x -= view2.getPaddingLeft();
				y -= view2.getPaddingTop();
			}
			int offsetX = x - this.state.offsetX;
			int offsetY = y - this.state.offsetY;
			Iterator it = this.list.iterator();
			boolean obj = false;
			// The loop returns right after the first matching item is handled, or returns false
			// once the iterator runs out with no match.
			while (true) {
				if (it.hasNext()) {
					GameCallback item = (GameCallback) it.next();
					if (!item.getBounds().contains(offsetX, offsetY)) {
						continue;
					}
					this.ShadowStyle.handleTap(item, offsetX, offsetY);
					obj = true;
				}
				return obj;
			}
		}
	}
}
