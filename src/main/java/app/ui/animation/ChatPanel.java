/*
 * Connects a ChatHost to toggle, key and result callbacks. applyState fades and enables the host's
 * primary and secondary views according to whether the guard is enabled. onKey dismisses the
 * host's popup when back is first pressed. onResult builds a state from the result and a
 * DesertView, scales it when asked to, and commits it to the host.
 */
package app.ui.animation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import api.Toggleable;
import app.chart.data.KeyEventListener;
import app.ui.guardian.DesertView;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ViewHelper;

public final class ChatPanel implements Toggleable, ViewHelper, KeyEventListener {
	public final ChatHost host;

	public ChatPanel(ChatHost host) {
		this.host = host;
	}

	@Override
	public final void applyState() {
		var v = host.guard.isEnabled();
		View w = host.primary;
		// Cancel first so a running fade cannot override the new target; disabled views settle at
		// 0.6 alpha and any vertical offset is reset to zero.
		w.animate().cancel();
		w.animate().alpha(v ? 1f : 0.6f).translationY(0f).setDuration(150L).start();
		w.setClickable(v);
		View w2 = host.secondary;
		w2.animate().cancel();
		w2.animate().alpha(v ? 1f : 0.6f).translationY(0f).setDuration(150L).start();
		w2.setClickable(v);
	}

	@Override
	public final void onKey(KeyEvent keyEvent) {
		// back key closes the open popup
		if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
			PopupWindow window = host.popup;
			if (window != null && window.isShowing()) {
				host.popup.dismiss(true);
			}
		}
	}

	@Override
	public final void onResult(Object o, Object o2, Object o3) {
		// The casts expect o2 to be a DesertView and o3 a Boolean; a null o3 throws when it is
		// unboxed at the if.
		var view = (DesertView) o2;
		var b = (Boolean) o3;
		// The drawing flag is set before createState runs, so it is already true while the state
		// is built and committed.
		host.drawing = true;
		var s = host.createState(o, view, false);
		if (b) {
			var f = 1.5f;
			s.adjust(f);
		}
		host.commit(s);
	}
}
