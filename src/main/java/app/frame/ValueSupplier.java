/*
 * Supplies a stored object chosen by a kind code, or builds a fresh instance from a stored class.
 */
package app.frame;

import app.inject.Supplier;
import app.components.Mount;
import app.modules.Guardian;

public final class ValueSupplier implements Supplier {
   public final int kind;
   public final Object value;

   public ValueSupplier(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object value = this.value;
      switch (kind) {
         case 0:
            return (Mount)value;
         case 1:
            return (ItemList)value;
         case 2:
            return (Phase)value;
         case 3:
            // Kind 3 returns the Brush's inner value rather than the Brush.
            return ((Brush)value).value;
         default:
            // Every other kind, negatives included, treats value as a Class and calls its public
            // no-argument constructor on each get; any failure becomes an IllegalStateException.
            Class type = (Class)value;

            try {
               return (Guardian)type.getConstructor().newInstance();
            } catch (Exception e) {
               throw new IllegalStateException(e);
            }
      }
   }
}
