/*
 * Restart callback that holds a Modifier and two flag words, and hands them with the composer to
 * ModifierComposables.content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
   public final int changed;
   public final int changedDefaults;
   public final androidx.compose.ui.Modifier modifier;

   public ModifierComposableLambda(int changed, int changedDefaults, androidx.compose.ui.Modifier modifier) {
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefaults = changedDefaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Only changed gets its lowest bit set and passes through ArrayUtils.spreadBits;
      // changedDefaults goes through unchanged, and invoke's own flags argument is not read.
      ModifierComposables.content(ArrayUtils.spreadBits(this.changed | 1), this.changedDefaults, (Composer)composer, this.modifier);
      return Unit.INSTANCE;
   }
}
