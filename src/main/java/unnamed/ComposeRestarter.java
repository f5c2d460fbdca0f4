/*
 * Restart callback for one of two composables, chosen by kind. Each is re-run with the composer
 * and the stored changed flags, after the lowest bit is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRestarter implements Function2 {
   public final int kind;
   public final int changed;

   public ComposeRestarter(int changed, int kind) {
      this.kind = kind;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Kind 0 selects PrimaryComposables; every other value, negative ones included, falls to
      // SecondaryComposables.
      switch (this.kind) {
         case 0:
            PrimaryComposables.content(ArrayUtils.spreadBits(this.changed | 1), (Composer)composer);
            return Unit.INSTANCE;
         default:
            SecondaryComposables.content(ArrayUtils.spreadBits(this.changed | 1), (Composer)composer);
            return Unit.INSTANCE;
      }
   }
}
