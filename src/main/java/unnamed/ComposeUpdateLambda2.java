/*
 * Re-renders SearchComposables2 each time Compose invokes it with a composer and a changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda2 implements Function2 {
   public final int $$changedFlags;


   public ComposeUpdateLambda2(int changedFlags) {
      this.$$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed argument is unboxed but not used; render gets the stored flags with bit 1 set,
      // passed through ChangedFlags.update.
      SearchComposables2.render(ChangedFlags.update(this.$$changedFlags | 1), composer);
      return Unit.INSTANCE;
   }
}
