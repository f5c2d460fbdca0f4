/*
 * Re-runs showFooterText with the given composer when Compose restarts this scope, reusing the
 * saved changed flags with bit 1 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRecomposeLambda3 implements Function2 {
   public final int changed;

   public ComposeRecomposeLambda3(int changed) {
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      UrlRefreshScreens.showFooterText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
