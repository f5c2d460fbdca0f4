/*
 * Sets a profile's employee-count state from a list position; a lookup that fails stores UNSET
 * instead.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultStateSetter implements Function1 {
   public final ProfileEditState owner;

   public ResultStateSetter(ProfileEditState owner) {
      this.owner = owner;
   }

   public final Object invoke(Object index) {
      // A null or non-Integer argument throws here, outside the try, and is not caught.
      int position = (Integer)index;
      androidx.compose.runtime.MutableState state = this.owner.numberOfEmployees$delegate;
      Object result;
      try {
         // An index outside entries throws IndexOutOfBoundsException, which is caught below; for
         // example, index 99 on a short list stores UNSET.
         result = Result.constructor_impl((EmployeeCount)EmployeeCount.entries.get(position));
      } catch (Throwable e) {
         result = Result.constructor_impl(ResultKt.createFailure(e));
      }

      // An index without a matching entry falls back to UNSET
      EmployeeCount fallback = EmployeeCount.UNSET;
      state.setValue(Result.isFailure_impl(result) ? fallback : result);
      return Unit.INSTANCE;
   }
}
