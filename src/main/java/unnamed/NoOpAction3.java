/*
 * Zero-argument function that does nothing and returns Unit when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction3 implements Function0 {
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
