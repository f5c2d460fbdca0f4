/*
 * Re-renders PullRefreshScreen's ScreenContent for a fixed ArchivedScreenState each time Compose
 * invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda implements Function2 {
   public final int $$changedFlags;
   public final ArchivedScreenState $state;


   public RecomposeUpdateLambda(ArchivedScreenState state, int changedFlags) {
      this.$state = state;
      this.$$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed argument was unboxed and dropped; ScreenContent gets the stored flags with bit
      // 1 set, passed through ChangedFlags.update.
      int flags = ChangedFlags.update(this.$$changedFlags | 1);
      PullRefreshScreen.INSTANCE.ScreenContent(this.$state, composer, flags);
      return Unit.INSTANCE;
   }
}
