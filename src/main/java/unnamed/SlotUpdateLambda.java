/*
 * Re-runs NavigationScreen with a saved title and content slot when Compose restarts this scope.
 * It passes the current composer and the stored flags with bit 1 forced on through
 * updateChangedFlags. The changed count given to invoke is unboxed but ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SlotUpdateLambda implements Function2 {
   public final String title;
   public final ComposableLambda content;
   public final int flags;

   public SlotUpdateLambda(String title, ComposableLambda content, int flags) {
      this.title = title;
      this.content = content;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      NavigationScreen.NavigationScreen(this.title, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
