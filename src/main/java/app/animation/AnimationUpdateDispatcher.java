/*
 * Routes each ValueAnimator frame to one of many animation targets, picked by an integer code that
 * is fixed when the listener is built. The caller pairs a code with an object of the matching
 * class. onAnimationUpdate casts the target to that class and then either hands the animator to
 * that class's static update method or applies the animated value itself (codes 1, 3–6, 8, 11 and
 * 22). Any code outside 0–28 falls through to the ListHelper handler.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Hashtable;

import app.animation2.BattleHelper;
import app.chart.data.AnimatedPopup;
import app.chart.data.ChartFrame;
import app.chart.data.ChartHolder;
import app.chart.data.ChartSeries;
import app.chart.data.ChartView;
import app.chart.data.ColorUtil;
import app.chart.data.GameView;
import app.ui.effects.BattleEffect;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.Components.AlphaHelper;
import org.telegram.ui.Components.ButtonHelper;
import org.telegram.ui.Components.BounceHelper;
import org.telegram.ui.Components.CloudHelper;
import org.telegram.ui.Components.FadeHelper;
import org.telegram.ui.Components.FlowHelper;
import org.telegram.ui.Components.GuideHelper;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.LineHelper;
import org.telegram.ui.Components.ListHelper;
import org.telegram.ui.Components.MotionHelper;
import org.telegram.ui.Components.ProgressHelper;
import org.telegram.ui.Components.ScrollHelper;
import org.telegram.ui.Components.SmokeHelper;
import org.telegram.ui.Components.SpinnerHelper;
import org.telegram.ui.Components.StoreHelper;
import org.telegram.ui.Components.TasteHelper;
import org.telegram.ui.Components.Text;
import org.telegram.ui.Components.TextHelper;
import org.telegram.ui.Components.TransformHelper;
import org.telegram.ui.Components.WaveHelper;

// Forwards animator updates to the target object selected by type.
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
 /**
  * Selects the switch branch and must match the class of target, because every branch casts target
  * and a mismatch throws ClassCastException on the first frame.
  */
 public final int type;
 public final Object target;
 public AnimationUpdateDispatcher(int type, Object target) {
  this.type = type;
  this.target = target;
 }
 @Override
 public final void onAnimationUpdate(ValueAnimator animation) {
  switch (type) {
   case 0:
    // Code 0 ignores the animator and calls apply on the target once per frame.
    FixedResultFunction.apply((FixedResultFunction) target);
    break;
   case 1:
    View view = (View) target;
    Hashtable table = Dispatcher.table;
    // The animated value is cast to Float, so the animator for this code (and for 3–6, 8, 11 and
    // 22) must produce float values.
    float v = ((Float) animation.getAnimatedValue()).floatValue();
    // Over v from 0 to 1, angle covers two full sine cycles, while mag = 4v(1−v) is 0 at both ends
    // and 1 at v = 0.5, so the shake grows, then dies out, and the view ends at zero translation;
    // for example v = 0.125 gives angle π/2, sine 1, mag 0.4375, and a translation of 0.4375 ×
    // sumWithOffset(4f).
    double angle = v * Math.PI * 4;
    float mag = 4 * v * (1 - v);
    view.setTranslationX((float) (Math.sin(angle) * mag * Dispatcher.sumWithOffset(4f)));
    break;
   case 2:
    BattleHelper.update((BattleHelper) target, animation);
    break;
   case 3:
    ChartHolder holder = (ChartHolder) target;
    int limit = ChartHolder.limit;
    // intValue truncates, so 127.9 becomes 127; the alpha is set on the shared
    // ColorUtil.alphaTarget, not on the holder, whose layout is only repainted.
    int value = ((Float) animation.getAnimatedValue()).intValue();
    ColorUtil.alphaTarget.setAlpha(value);
    ActionBarLayout layout = holder.layout;
    // fragmentView and overlayView are null-checked, but layout itself is dereferenced without a
    // check.
    if (layout.fragmentView != null) layout.fragmentView.invalidate();
    if (layout.overlayView != null) layout.overlayView.invalidate();
    layout.invalidate();
    break;
   case 4:
    GameView game = (GameView) target;
    int state = GameView.state;
    game.progress = (Float) animation.getAnimatedValue();
    game.refresh();
    break;
   case 5:
    ChartSeries series = (ChartSeries) target;
    int max = ChartSeries.maxValue;
    series.progress = (Float) animation.getAnimatedValue();
    series.invalidate();
    break;
   case 6:
    ActionBarPopupWindow$ActionBarPopupWindowLayout popup = (ActionBarPopupWindow$ActionBarPopupWindowLayout) target;
    int count = AnimatedPopup.count;
    int children = popup.getItemCount();
    float progress = (Float) animation.getAnimatedValue();
    for (int i = 0; i < children; i++) {
     View child = popup.getItemAt(i);
     // ChartFrame children are skipped and keep whatever translation they already have.
     if (!(child instanceof ChartFrame)) {
      // When the popup is shown from the bottom, the index is reversed so the stagger starts at
      // the last item; with 3 items, item 2 gets position 0 and item 0 gets position 2.
      float position = popup.shownFromBottom ? children - 1 - i : i;
      float converted = Dispatcher.interpolate(progress, position, children, 4f);
      // The offset shrinks to zero as converted reaches 1, so each item settles at its laid-out
      // position.
      child.setTranslationY((1 - converted) * Dispatcher.sumWithOffset(-6f));
     }
    }
    break;
   case 7:
    ChartView.update((ChartView) target, animation);
    break;
   case 8:
    BattleEffect effect = (BattleEffect) target;
    effect.progress = (Float) animation.getAnimatedValue();
    // Progress is stored before invalidating so that the redraw reads the new value.
    effect.source.startAnimation.invalidate();
    break;
   case 9:
    Text.update((Text) target, animation);
    break;
   case 10:
    CloudHelper.update((CloudHelper) target, animation);
    break;
   case 11:
    WaveHelper wave = (WaveHelper) target;
    wave.setWaveAmplitude((Float) animation.getAnimatedValue());
    break;
   case 12:
    GuideHelper.update((GuideHelper) target, animation);
    break;
   case 13:
    FlowHelper.update((FlowHelper) target, animation);
    break;
   case 14:
    TasteHelper.update((TasteHelper) target, animation);
    break;
   case 15:
    BounceHelper.update((BounceHelper) target, animation);
    break;
   case 16:
    StoreHelper.update((StoreHelper) target, animation);
    break;
   case 17:
    LineHelper.update((LineHelper) target, animation);
    break;
   case 18:
    SmokeHelper.update((SmokeHelper) target, animation);
    break;
   case 19:
    LayoutHelper.update((LayoutHelper) target, animation);
    break;
   case 20:
    TextHelper.update((TextHelper) target, animation);
    break;
   case 21:
    ScrollHelper.update((ScrollHelper) target, animation);
    break;
   case 22:
    ProgressHelper helper = (ProgressHelper) target;
    int type = ProgressHelper.type;
    helper.setProgress((Float) animation.getAnimatedValue());
    break;
   case 23:
    AlphaHelper.update((AlphaHelper) target, animation);
    break;
   case 24:
    TransformHelper.update((TransformHelper) target, animation);
    break;
   case 25:
    SpinnerHelper.update((SpinnerHelper) target, animation);
    break;
   case 26:
    ButtonHelper.update((ButtonHelper) target, animation);
    break;
   case 27:
    MotionHelper.update((MotionHelper) target, animation);
    break;
   case 28:
    FadeHelper.update((FadeHelper) target, animation);
    break;
   default:
    // Every code outside 0–28 lands here, so for those codes the target must be a ListHelper.
    Object target = this.target;
    ListHelper.update((ListHelper) target, animation);
    break;
  }
 }
}
