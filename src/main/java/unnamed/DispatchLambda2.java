/*
 * Acts as the restart callback for one of two composables, chosen by kind. Kind 0 re-runs
 * SearchScreen for a ProfileEditState target; any other kind re-runs StringList for a list target.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda2 implements Function2 {
   public final int kind;
   public final Object target;
   public final int changed;

   /**
    * Argument order differs from field order: changed comes first, then kind and target.
    */
   public DispatchLambda2(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         SearchScreenKt.SearchScreen((ProfileEditState)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         break;
      // Every kind other than 0 lands here, so target must then be a List or the cast throws.
      default:
         Composer listComposer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         DropdownUi.StringList((List)this.target, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      }

      return Unit.INSTANCE;
   }
}
