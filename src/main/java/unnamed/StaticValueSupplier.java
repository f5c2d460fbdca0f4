/*
 * For selector 0, each invoke returns SharedValueHolder.value as read at that moment. Every other
 * selector returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier implements Function0 {
   public final int selector;

   public StaticValueSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
      case 0:
         return SharedValueHolder.value;
      default:
         return Unit.INSTANCE;
      }
   }
}
