/*
 * Header container that writes its height into a shared data set during measuring, and reports its
 * width and height through ValuesCallback.
 */
package app.chart.data;

import android.content.Context;
import android.view.View;

import org.telegram.ui.Components.HeaderContainer;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class HeaderHost extends HeaderContainer implements ValuesCallback {
   public final DataSet dataSet;
   /**
    * Holds the same reference as dataSet.
    */
   public final DataSet host;

   public HeaderHost(DataSet source, Context context, ActionItem config) {
      super(context, config);
      this.dataSet = source;
      host = source;
   }

   @Override
   public final void onMeasure(int wSpec, int hSpec) {
      int height = View.MeasureSpec.getSize(hSpec);
      // Stored from the height spec before the superclass measures, not from the final measured
      // height.
      dataSet.lastHeight = height;
      super.onMeasure(wSpec, hSpec);
   }

   @Override
   public final void getSizes(int[] dst) {
      // dst needs at least two slots.
      dst[0] = Dispatcher.sumWithOffset(host.guardian);
      dst[1] = getMeasuredHeight();
   }
}
