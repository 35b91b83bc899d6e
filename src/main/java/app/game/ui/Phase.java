/*
 * Animator update listener that copies each animated value into the slot's progress field, then
 * invalidates the companion view so it redraws at that progress; both kind branches behave alike.
 */
package app.game.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class Phase implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final CompanionView view;
   public final AnimalFriend slot;

   public Phase(CompanionView view, AnimalFriend slot, int kind) {
      this.kind = kind;
      this.view = view;
      this.slot = slot;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      View target = this.view;
      switch(this.kind) {
      case 0:
         // The cast expects the animator to produce Float values; any other value type throws
         // ClassCastException here.
         this.slot.progress = (Float)animator.getAnimatedValue();
         target.invalidate();
         return;
      default:
         this.slot.progress = (Float)animator.getAnimatedValue();
         target.invalidate();
      }
   }
}
