/*
 * Runs one of two no-argument actions chosen by kind: 0 asks the quote form view model to update
 * its missing-fields text, and any other value runs the review overview refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnyCallback implements Function0 {
   public final int kind;
   public final Object target;

   public AnyCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      if (this.kind != 0) {
         ((ReviewOverviewState)this.target).getRefreshReviewOverview().invoke();
      } else {
         ((QuoteFormViewModel)this.target).updateMissingFieldsText();
      }

      return Unit.INSTANCE;
   }
}
