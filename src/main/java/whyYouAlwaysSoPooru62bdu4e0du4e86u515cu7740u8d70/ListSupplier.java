/*
 * Supplies a new empty ArrayList on each get, so no two callers share one.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier {
   @Override
   public final Object get() {
      return new ArrayList();
   }
}
