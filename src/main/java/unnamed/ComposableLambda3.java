/*
 * Restart callback that re-runs StaticComposables.content with the composer it receives and its
 * stored flags. The flags get their lowest bit set before they pass through ArrayUtils.spreadBits,
 * and the second argument of invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
   public final int flags;

   public ComposableLambda3(int flags) {
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      StaticComposables.content(ArrayUtils.spreadBits(this.flags | 1), (Composer)composer);
      return Unit.INSTANCE;
   }
}
