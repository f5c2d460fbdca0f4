package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
   public final int kind;
   public final Object target;
   public final int changed;

   public DispatchLambda2(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         X40 composer = (X40)composerArg;
         ((Number)changedArg).intValue();
         SearchScreenKt.SearchScreen((ProfileEditState)this.target, composer, ah3.d(this.changed | 1));
         break;
      default:
         X40 listComposer = (X40)composerArg;
         ((Number)changedArg).intValue();
         DropdownUi.StringList((List)this.target, listComposer, ah3.d(this.changed | 1));
      }

      return Unit.INSTANCE;
   }
}
