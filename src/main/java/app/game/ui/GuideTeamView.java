/*
 * Click listener that dismisses the stored Brush whenever the view is clicked; both branches of
 * the kind switch make the same dismiss call.
 */
package app.game.ui;

import android.view.View;

public final class GuideTeamView implements View.OnClickListener {
   public final int kind;
   public final Brush target;

   public GuideTeamView(Brush target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         this.target.dismiss();
         return;
      default:
         this.target.dismiss();
      }
   }
}
