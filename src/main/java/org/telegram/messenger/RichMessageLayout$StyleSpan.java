/*
 * Text span that styles rich page text from one int: the low four bits select a style number and
 * the higher bits act as separate flags. applyStyle combines getTypeface, getTextSize and
 * getTextColor with flag-driven size, decoration and baseline changes. Both the measure and the
 * draw state go through applyStyle, so layout and rendering use the same metrics. Colors come from
 * the root and differ between outgoing and incoming messages.
 */
package org.telegram.messenger;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.telegram.tgnet.TLObject;

import unnamed.ova;

public class RichMessageLayout$StyleSpan extends MetricAffectingSpan {
   public final int flags;
   public final RichMessageLayout root;

   public RichMessageLayout$StyleSpan(final RichMessageLayout root, final int flags) {
      this.root = root;
      this.flags = flags;
   }

   public void applyStyle(final TextPaint paint) {
      Typeface typeface = this.getTypeface();
      if (typeface != null) {
         paint.setTypeface(typeface);
      }

      // Size comes from the style number first; then the 6144 bits (2048 plus 4096) shrink it by
      // dp(4).
      int textSize = this.getTextSize();
      int size = textSize;
      if (TLObject.hasFlag(this.flags, 6144)) {
         size = textSize - AndroidUtilities.dp((float)4);
      }

      paint.setTextSize((float)size);
      // Paint bits 8 and 16 are Android's underline and strike-through flags, copied from span
      // bits 64 and 128 without touching other paint flags.
      paint.setFlags(TLObject.setFlag(TLObject.setFlag(paint.getFlags(), 8, TLObject.hasFlag(this.flags, 64)), 16, TLObject.hasFlag(this.flags, 128)));
      // Style 8 keeps whatever color the paint already has.
      if ((this.flags & 15) != 8) {
         paint.setColor(this.getTextColor());
      }

      // 4096 takes precedence over 2048: it raises the baseline by dp(6), while 2048 alone lowers
      // it by dp(2).
      if (TLObject.hasFlag(this.flags, 4096)) {
         paint.baselineShift -= AndroidUtilities.dp((float)6);
      } else if (TLObject.hasFlag(this.flags, 2048)) {
         int baselineShift = paint.baselineShift;
         paint.baselineShift = baselineShift + AndroidUtilities.dp((float)2);
      }
   }

   /**
    * Style 7 uses its own pair of color keys. Styles 10 and 11 pass the S2/R2 color through
    * ova.抽不了兜着走 with 0.5, and every other style returns the S2/R2 color directly.
    */
   public int getTextColor() {
      int style = this.flags & 15;
      if (style == 7) {
         RichMessageLayout root = this.root;
         int colorKey;
         if (root.isOut()) {
            colorKey = ova.Q1;
         } else {
            colorKey = ova.L3;
         }

         return RichMessageLayout.在这里被神选中的人将被授予神之眼(root, colorKey);
      } else if (style != 10 && style != 11) {
         RichMessageLayout root = this.root;
         int colorKey;
         if (root.isOut()) {
            colorKey = ova.S2;
         } else {
            colorKey = ova.R2;
         }

         return RichMessageLayout.在这里被神选中的人将被授予神之眼(root, colorKey);
      } else {
         RichMessageLayout root = this.root;
         int colorKey;
         if (root.isOut()) {
            colorKey = ova.S2;
         } else {
            colorKey = ova.R2;
         }

         return ova.抽不了兜着走(0.5F, RichMessageLayout.在这里被神选中的人将被授予神之眼(root, colorKey));
      }
   }

   /**
    * Styles 1 to 6 step down from fontSize+2 to fontSize-3, so with fontSize 16 style 1 is dp(18)
    * and style 6 is dp(13). Styles 7, 9, 10 and 11 use fontSize-2, style 8 does too but never
    * below 8, and 0 and 12 to 15 use fontSize.
    */
   public int getTextSize() {
      switch (this.flags & 15) {
         case 1:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize + 2));
         case 2:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize + 1));
         case 3:
            return AndroidUtilities.dp((float)SharedConfig.fontSize);
         case 4:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 1));
         case 5:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 2));
         case 6:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 3));
         case 7:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 2));
         case 8:
            return AndroidUtilities.dp((float)Math.max(8, SharedConfig.fontSize - 2));
         case 9:
         case 11:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 2));
         case 10:
            return AndroidUtilities.dp((float)(SharedConfig.fontSize - 2));
         default:
            return AndroidUtilities.dp((float)SharedConfig.fontSize);
      }
   }

   /**
    * Checks run in priority order: style 8 monospace, styles 1 to 6 the bold font, then flag 256
    * monospace, 16 with 32 medium italic, 16 alone bold, 32 alone italic. Null leaves the paint's
    * typeface unchanged in applyStyle.
    */
   public Typeface getTypeface() {
      if ((this.flags & 15) == 8) {
         return Typeface.MONOSPACE;
      } else if ((this.flags & 15) >= 1 && (this.flags & 15) <= 6) {
         return AndroidUtilities.getTypeface("fonts/mw_bold.ttf");
      } else if (TLObject.hasFlag(this.flags, 256)) {
         return Typeface.MONOSPACE;
      } else if (TLObject.hasFlag(this.flags, 16) && TLObject.hasFlag(this.flags, 32)) {
         return AndroidUtilities.getTypeface("fonts/rmediumitalic.ttf");
      } else if (TLObject.hasFlag(this.flags, 16)) {
         return AndroidUtilities.bold();
      } else {
         return TLObject.hasFlag(this.flags, 32) ? AndroidUtilities.getTypeface("fonts/ritalic.ttf") : null;
      }
   }

   @Override
   public void updateDrawState(final TextPaint paint) {
      // Drawing and measuring apply identical styling, so line breaks match what is painted.
      this.applyStyle(paint);
   }

   @Override
   public void updateMeasureState(final TextPaint paint) {
      this.applyStyle(paint);
   }
}
