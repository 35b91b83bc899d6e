/*
 * Paints a layered drawable whose left and right drawables are tinted with theme colours chosen by
 * the listener's style. Each draw resolves the icon colour first. When it differs from the cached
 * value, both multiply filters are rebuilt: the left one from a 0.1 blend of a border colour and
 * the icon colour, the right one from the icon colour alone. The layers are then drawn by the
 * superclass.
 */
package app.chart.data;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import org.telegram.ui.Components.LayeredDrawable;

import app.color.ColorBlender;
import app.chart.data.ColorUtil;

public final class CharsetConfigurer extends LayeredDrawable {
   /**
    * Starts at 0, so a resolved colour of 0 on the first draw skips the filter setup.
    */
   public int lastColor;
   public final DialogClickListener listener;
   public final Drawable leftDrawable;
   public final Drawable rightDrawable;

   public CharsetConfigurer(DialogClickListener listener, Drawable selectedBg, Drawable bg, Drawable leftDrawable, Drawable rightDrawable) {
      super(selectedBg, bg);
      this.listener = listener;
      this.leftDrawable = leftDrawable;
      this.rightDrawable = rightDrawable;
   }

   @Override
   public final void draw(Canvas canvas) {
      DialogClickListener config = listener;
      // Style 0 selects COLOR_A; any other style selects COLOR_B.
      int iconColor = ColorUtil.resolveColor(DialogClickListener.getStyle(config) == 0 ? ColorUtil.COLOR_A : ColorUtil.COLOR_B);
      // filters are only rebuilt when the resolved color changes
      if (lastColor != iconColor) {
         lastColor = iconColor;
         int borderColor = ColorUtil.resolveColor(DialogClickListener.getStyle(config) == 0 ? ColorUtil.COLOR_C : ColorUtil.COLOR_D);
         int blended = ColorBlender.blendColor(0.1F, borderColor, iconColor);
         leftDrawable.setColorFilter(new PorterDuffColorFilter(blended, PorterDuff.Mode.MULTIPLY));
         rightDrawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
      }
      super.draw(canvas);
   }
}
