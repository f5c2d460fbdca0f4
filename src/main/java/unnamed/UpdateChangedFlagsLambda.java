/*
 * Re-renders one of three screens each time Compose invokes it: classId 0 picks
 * ViewingProposalsScreen, 1 picks QuoteCounterScreen, and any other value picks
 * ProfileWidgetScreen. The stored state is cast to the chosen screen's state type, so it must
 * match the classId or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedFlagsLambda implements Function2 {
   public final int classId;
   public final int $$changedFlags;
   public final Object $state;


   public UpdateChangedFlagsLambda(int changedFlags, int classId, Object state) {
      this.classId = classId;
      this.$state = state;
      this.$$changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed argument was unboxed and ignored; each branch passes the stored flags with bit
      // 1 set through ChangedFlags.update.
      switch(classId) {
      case 0: {
         int flags = ChangedFlags.update(this.$$changedFlags | 1);
         ViewingProposalsScreen.render((ViewingProposalsState)this.$state, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = ChangedFlags.update(this.$$changedFlags | 1);
         QuoteCounterScreen.render((QuoteCounterState)this.$state, composer, flags);
         return Unit.INSTANCE;
      }
      // Covers every id other than 0 and 1, so 2 and 7 alike render ProfileWidgetScreen.
      default: {
         int flags = ChangedFlags.update(this.$$changedFlags | 1);
         ProfileWidgetScreen.render((ProfileWidgetState)this.$state, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
