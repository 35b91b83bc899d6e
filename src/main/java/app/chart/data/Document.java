/*
 * Runnable that hands its data set to DataSet.process when run.
 */
package app.chart.data;

public final class Document implements Runnable {
   public final int index;
   public final DataSet dataSet;

   public Document(DataSet source, int index) {
      this.index = index;
      this.dataSet = source;
   }

   @Override
   public final void run() {
      // Both branches make the same call, so index does not change the outcome.
      switch (index) {
         case 0:
            DataSet.process(dataSet);
            return;
         default:
            DataSet.process(dataSet);
            return;
      }
   }
}
