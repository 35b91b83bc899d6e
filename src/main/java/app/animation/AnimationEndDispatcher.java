/*
 * Runs one of several cleanup steps when an animator finishes, chosen by the action code fixed at
 * construction. Target and payload are untyped, and each branch casts them to the types it
 * expects, so a mismatched pair fails with a ClassCastException only when the animation ends. Some
 * branches share state with the caller through the payload, such as a one-element boolean array
 * used as a run-once flag.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;

import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.Crop.CropAreaView;
import org.telegram.ui.Components.Xc;
import org.telegram.ui.Components.uw;
import org.telegram.ui.Components.ww;

import charts.ChartPoint;
import charts.Label;
import common.AnimState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Settings;
import effects.ChartData;
import app.logging.ExceptionLogger;
import app.ui.animation.AnimatedView;
import panels.PanelGroup;
import app.ui.animation.ScrollPanel;
import rotation.RotatingView;
import app.anim.GameHost;
import session.NorthView;
import session.Tracker;

/// RUNS THE END-OF-ANIMATION ACTION SELECTED BY THE ACTION INDEX
public final class AnimationEndDispatcher extends AnimatorListenerAdapter
{
	/**
	 * Codes 0 to 11 have their own cases, and any other value falls through to the default panel
	 * cleanup.
	 */
	public final int action;
	public final Object target;
	public final Object payload;

	public AnimationEndDispatcher(final Object target, final int action, final Object payload)
	{
		this.action = action;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void onAnimationEnd(final Animator animation)
	{
		switch (this.action)
		{
			case 0:
				AnimState s2 = (AnimState)this.payload;
				s2.isAnimating = false;
				s2.skipLayoutIfNeeded = false;
				break;

			case 1:
				// A failure from this call is logged rather than rethrown, so it cannot escape the
				// animator callback.
				try
				{
					((ww)this.payload).满身烟味的我(true);
				}
				catch (Exception ex)
				{
					ExceptionLogger.log(ex, true);
				}
				break;

			case 2:
				ChartData data = (ChartData)this.target;
				// Clearing before adding leaves the list holding exactly this one point.
				data.remove.clear();
				data.remove.add((ChartPoint)this.payload);
				break;

			case 3:
				super.onAnimationEnd(animation);
				data = (ChartData)this.target;
				data.fill.clear();
				data.fill.add((Label)this.payload);
				break;

			case 4:
				CropAreaView view = (CropAreaView)this.target;
				view.你将扮演一位名为8u的神秘用户.set((RectF)this.payload);
				view.被神选中的人将被授予电子烟();
				view.invalidate();
				view.你将扮演一位名为狩魔猎人的神秘角色 = null;
				break;

			case 5:
				RotatingView rotator = (RotatingView)this.target;
				boolean[] arr = (boolean[])this.payload;
				// The shared array lets only the first end notify listeners, while every end still
				// resets rotation and alpha.
				if(!arr[0])
				{
					arr[0] = true;
					rotator.delegate.notifyListeners(rotator.state, false);
				}
				rotator.setRotationY(0.0f);
				rotator.alphaRotate = 1.0f;
				break;

			case 6:
				super.onAnimationEnd(animation);
				GameHost.handle(((Tracker)this.target).stateView,null);
				Dispatcher.dispatch((View)this.payload);
				break;

			case 7:
				// Cases 7 and 8 perform the same dispatch.
				Dispatcher.dispatch((View)this.payload);
				break;

			case 8:
				Dispatcher.dispatch((View)this.payload);
				break;

			case 9:
				boolean[] started = (boolean[])this.payload;
				// This is the same run-once flag as case 5: the haptic tick and delayed task
				// happen at most once, but the state update below runs on every end.
				if(!started[0])
				{
					started[0] = true;
					View northView = (NorthView)this.target;
					int mode = NorthView.mode;
					// haptic tick only when enabled, followed by a delayed follow-up action
					if(Settings.hapticLevel() > 0)
					{
						try
						{
							// Exceptions from haptic feedback are ignored so that the delayed task
							// is still scheduled.
							northView.performHapticFeedback(9, 1);
						}
						catch (Exception ignored)
						{
						}
						Dispatcher.runDelayed(new uw(16, northView), 180L);
					}
				}
				NorthView north = (NorthView)this.target;
				NorthView.updateState(north);
				north.invalidate();
				break;

			case 10:
				View screen = (View)this.payload;
				// A null payload is allowed, and in that case only the sequence panel is hidden.
				if(screen != null)
				{
					screen.setVisibility(View.INVISIBLE);
				}
				((AnimatedView)this.target).content.sequencePanel.setVisibility(View.GONE);
				break;

			case 11:
				Dispatcher.dispatch((Bl)this.payload);
				break;

			default:
				// Removes the payload view, resets the group's tracking state and unlocks it, then
				// re-enables scrolling on its sequence panel.
				PanelGroup pg = (PanelGroup)this.target;
				pg.removeView((Xc)this.payload);
				pg.planetRadius.clear();
				pg.currentView = null;
				pg.locked = false;
				ScrollPanel sc = pg.sequencePanel;
				sc.scrollHelper.setScrollFlag(true);
				// The post-scroll action runs on every end while it is set, because it is not
				// cleared here.
				Runnable r2 = sc.postScrollAction;
				if(r2 != null)
				{
					r2.run();
				}
				if(sc.delayedAction)
				{
					// 130 is View.FOCUS_DOWN, so a pending delayed action scrolls to the bottom
					// once and then clears its flag.
					sc.fullScroll(130);
					sc.delayedAction = false;
				}
				break;
		}
	}
}
