/*
 * A bottom sheet that stacks a full-size header layout and a separate item view in its container,
 * moves the container up while the keyboard is open, and clears pending state on its header rows
 * when either of two helper notifications arrives. The constructor builds the views, registers
 * both observers and primes the dialog loader. dismiss unregisters the same two observers and
 * resets keyboard state before the superclass closes the sheet. onAction sends a result to the
 * callback and then dismisses, unless a subclass rejects the action or vetoes the dismissal.
 */
package app.ui.animation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.chart.data.BanInfo;
import actionbar.BottomSheet;
import app.chart.data.ChartView;
import app.chart.data.ColorUtil;
import listeners.HeaderListener;
import org.telegram.ui.Components.LayoutHelper;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.AnimationRunnable;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DialogsLoader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.KeyboardCallback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ViewHelper;

public abstract class HeaderHost extends BottomSheet implements GameState {

	public ViewHelper viewHelper;
	public Callback callback;
	public final HeaderLayout guideTeamView;
	public boolean lastKeyboardVisible;
	public KeyboardCallback keyboardCallback;
	public static int INITIAL_POSITION = 1;
	public final ItemRef itemView;
	public final SurfaceEvent ShadowStyle;
	public String title;
	public int position;

	public float keyboardMargin;
	public float translationThreshold = -1f;

	// Shifts the sheet up while the keyboard is shown and back down when it hides.
	public static void updateKeyboardOffset(HeaderHost host) {
		boolean lastVisible = host.lastKeyboardVisible;
		boolean keyboardVisible = host.keyboardVisible;
		// Acts only when visibility has changed since the last call, so repeated calls with the
		// same state do not restart the slide animation.
		if (lastVisible != keyboardVisible) {
			host.lastKeyboardVisible = keyboardVisible;
			host.container.clearAnimation();
			float translation = 0.0f;
			if (host.keyboardVisible) {
				int screenHeight = Dispatcher.screen.y;
				int keyboardHeight = host.keyboardHeight;
				// The offset is clamped between minus a third of the keyboard height and zero.
				// With a screen of 2000, a keyboard of 900 and a margin of 500: 1100 * 0.3 - 500 =
				// -170, max(-170, -300) = -170, so the sheet moves up 170. With a margin of 0 the
				// value is 330, and min gives 0, so it does not move.
				translation = Math.min(0.0f, Math.max((screenHeight - keyboardHeight) * 0.3f - host.keyboardMargin, -keyboardHeight / 3.0f));
			}
			host.container.animate().translationY(translation).setDuration(250L).setInterpolator(ChartView.keyboardInterpolator).start();
		}
	}

	@Override
	public final void didReceivedNotification(int i, int account, Object... objects) {
		int notifyA = GameHelper.NOTIFY_A;
		int notifyB = GameHelper.NOTIFY_B;
		if (i == notifyA || i == notifyB) {
			View[] entries = this.guideTeamView.getChildViews();
			for (int index = 0; index < entries.length; index++) {
				View entry = entries[index];
				if (entry instanceof HeaderView) {
					HeaderView dashboardSheet = (HeaderView) entry;
					// NOTIFY_B matches every HeaderView row. NOTIFY_A matches only rows whose mode
					// fits the first argument (mode 0 with 5, mode 1 with 0). Short-circuiting
					// means objects[0] is cast to Integer only for NOTIFY_A.
					if (i == notifyB || (dashboardSheet.mode == 0 && ((Integer) objects[0]).intValue() == 5) || (dashboardSheet.mode == 1 && ((Integer) objects[0]).intValue() == 0)) {
						PendingHolder pending = dashboardSheet.pending;
						// A pending value is cleared only when the row has no current value.
						if (pending.current == null) {
							pending.setPending(null);
						}
					}
				}
			}
		}

	}

	@Override
	public final void dismiss() {
		GameHelper.getInstance(this.currentAccount).removeObserver(this, GameHelper.NOTIFY_A);
		GameHelper.getInstance(this.currentAccount).removeObserver(this, GameHelper.NOTIFY_B);
		// Keyboard state is reset while the views still exist, before the superclass dismisses the
		// sheet.
		resetKeyboardState();
		super.dismiss();
	}

	@Override
	public final int getAvailableHeight() {
		// Before the container is first measured, its height is 0, so the full screen height is
		// returned.
		if (this.containerView.getMeasuredHeight() <= 0) {
			return Dispatcher.screen.y;
		}
		return (int) (this.containerView.getMeasuredHeight() - this.guideTeamView.getY());
	}

	public final void resetKeyboardState() {
		// lastKeyboardVisible is not updated here, so a later updateKeyboardOffset compares
		// against the value it recorded earlier.
		keyboardVisible = false;
		container.animate().translationY(0).setDuration(250L).setInterpolator(ChartView.keyboardInterpolator).start();
		View[] entries = this.guideTeamView.getChildViews();
		for (View entry : entries) {
			InputRow header;
			if (entry instanceof HeaderView) {
				HeaderView dashboardSheet = (HeaderView) entry;
				header = dashboardSheet.itemView;
			} else if (entry instanceof SeasonView) {
				SeasonView seasonView = (SeasonView) entry;
				header = seasonView.inputRow;
			} else {
				header = null;
			}
			// Children that are neither HeaderView nor SeasonView have no input row and are
			// skipped.
			if (header != null) {
				Dispatcher.dispatch(header.title);
			}
		}
	}

	public abstract boolean isKeyboardAllowed();

	public boolean canDismiss(Runnable runnable) {
		return true;
	}

	public final void onAction(int i) {
		if (shouldHandle(i)) {
			// Only action 1 asks canDismiss. If it returns false, neither the callback nor dismiss
			// runs. The default implementation always allows it.
			if (i == 1 && !canDismiss(new AnimationRunnable(this, i, 13))) {
				return;
			}
			Callback callback = this.callback;
			// callback is never assigned in this class, so it must be set before any handled
			// action arrives.
			callback.onResult(i);
			dismiss();
		}
	}

	public boolean shouldHandle(Integer i) {
		return true;
	}


	@Override
	public final boolean isAtTop() {
		// The threshold is truncated to an int. With the default of -1, the header counts as at
		// the top whenever its translationY is at least -1.
		return this.guideTeamView.getTranslationY() >= (int) this.translationThreshold;
	}

	public HeaderHost(Context context, BanInfo resourcesProvider) {
		super(context, resourcesProvider, true);
		this.title = null;
		this.ShadowStyle = new SurfaceEvent();
		this.position = -1;
		this.translationThreshold = -1.0f;
		this.useSmoothKeyboard = true;
		setBackgroundColor(ColorUtil.getColor(ColorUtil.DEFAULT_COLOR, resourcesProvider));
		this.occupyNavigationBar = true;
		setDimmed(false);

		this.containerView = new ContainerLayout(this, context);
		guideTeamView = new HeaderLayout(this, context);
		guideTeamView.currentPosition = INITIAL_POSITION;
		guideTeamView.setListener(new HeaderListener(1, this, context));
		ViewGroup.LayoutParams headerLayout = LayoutHelper.createFrame(-1, -1, 87);
		this.containerView.addView(guideTeamView, headerLayout);
		new LayoutHost(this.containerView, new Constants(this,0));
		this.itemView = new ItemRef(context);
		itemView.constants = new Constants(this,1);
		// The item view copies the header's position once, at construction, and is not updated
		// from it afterward.
		itemView.position = guideTeamView.currentPosition;
		itemView.invalidate();
		ViewGroup.LayoutParams layoutParams = LayoutHelper.createFrame(-1, -2, 87);
		this.containerView.addView(itemView, layoutParams);

		GameHelper.getInstance(this.currentAccount).addObserver(this, GameHelper.NOTIFY_A);
		GameHelper.getInstance(this.currentAccount).addObserver(this, GameHelper.NOTIFY_B);
		// The loader is reset while mode 5 is selected, and mode 0 is set again before both loads
		// run.
		DialogsLoader.getInstance(this.currentAccount).setMode(5);
		DialogsLoader.getInstance(this.currentAccount).reset();
		DialogsLoader.getInstance(this.currentAccount).setMode(0);
		DialogsLoader.getInstance(this.currentAccount).load(0, false, true, false);
		DialogsLoader.getInstance(this.currentAccount).load(2, false, true, false);
	}
}
