/*
 * Progress effect holding a value animator plus angle and speed values; its base receives null.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

public final class ActionTask extends Effects.ProgressBase {
  public ValueAnimator animator;
  public float angle, speed;

  protected ActionTask() {
    super(null);
  }
}
