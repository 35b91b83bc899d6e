/*
 * Copies each animation frame's value into the shared guide's guidance field, then flags the view
 * dirty and invalidates it so the next draw uses that value. The state picks a switch branch, and
 * both branches take these same steps.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

public final class FantasyWorld implements ValueAnimator.AnimatorUpdateListener {

  public final int state;
  public final AlphaView view;
  public final Effects.GuideState guide;

  public FantasyWorld(AlphaView view, Effects.GuideState guide, int state) {
    this.state = state;
    this.view = view;
    this.guide = guide;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (state) {
      case 0:
        // The cast needs a float-valued animator, such as one made by ValueAnimator.ofFloat; any
        // other value type throws ClassCastException here.
        guide.guidance = (Float) animator.getAnimatedValue();
        // mark the view so the next draw picks up the new value
        view.dirty = true;
        view.invalidate();
        break;
      default:
        guide.guidance = (Float) animator.getAnimatedValue();
        view.dirty = true;
        view.invalidate();
        break;
    }
  }
}
