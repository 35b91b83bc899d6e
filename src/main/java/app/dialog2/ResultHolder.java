/*
 * Pairs a value with the result target that receives it.
 */
package app.dialog2;

public final class ResultHolder {
   public final Object length;
   public final app.dispatch.ResultTarget world;

   public ResultHolder(Object value, app.dispatch.ResultTarget target) {
      this.world = target;
      this.length = value;
   }
}
