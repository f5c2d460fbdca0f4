/*
 * Restarts TileScreen for a saved ProfileEditState when Compose recomposes this scope. It passes
 * the current composer and the stored flags with bit 1 forced on. The incoming changed value is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRetryLambda implements Function2 {
   public final ProfileEditState holder;
   public final int changed;

   public ComposeRetryLambda(ProfileEditState holder, int changed) {
      this.holder = holder;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      TileScreens.TileScreen(this.holder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
