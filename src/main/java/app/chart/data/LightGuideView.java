/*
 * Colour override that, on each style update, writes one shadow colour into the inherited sparse
 * array under KEY_SHADOW. Variant 1 blends opaque black and white with factor 0.2. Every other
 * variant, including unknown ones, uses pack(-1, 30).
 */
package app.chart.data;

import org.telegram.ui.ColorOverrides;

import app.color.ColorBlender;
import app.theme.ColorProvider;
import app.chart.data.ColorUtil;

public final class LightGuideView extends ColorOverrides {
   public final int variant;

   public LightGuideView(ColorProvider provider, int index) {
      super(provider);
      this.variant = index;
   }

   @Override
   public final void updateStyle() {
      int shadowColor;
      switch (variant) {
         case 0:
            shadowColor = ColorBlender.pack(-1, 30);
            break;
         case 1:
            // -16777216 is 0xFF000000 (opaque black) and -1 is 0xFFFFFFFF (opaque white).
            shadowColor = ColorBlender.blendColor(0.2f, -16777216, -1);
            break;
         case 2:
            shadowColor = ColorBlender.pack(-1, 30);
            break;
         default:
            shadowColor = ColorBlender.pack(-1, 30);
            break;
      }
      sparseIntArray.put(ColorUtil.KEY_SHADOW, shadowColor);
   }
}
