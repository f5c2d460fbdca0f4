/*
 * Runs one of two actions, chosen by mode. Mode 0 checks a range input and returns a Boolean
 * telling whether the entered value is valid. Any other mode pops the quote fragment and returns
 * Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidationAction implements Function0 {
   public final int mode;
   public final Object state;

   public ValidationAction(Object state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   public final Object invoke() {
      Object target = this.state;
      switch(this.mode) {
      case 0:
         RangeInputState inputState = (RangeInputState)target;
         // Ordinal 0 checks the absolute value and ordinal 1 the percentage; any other ordinal
         // throws NoWhenBranchMatchedException.
         int ordinal = ((RangeInputMode)inputState.inputMode.getValue()).ordinal();
         boolean valid = false;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            int value = NullableUnboxer.unboxInt((Integer)inputState.percentValue.getValue());
            // A percentage must be from 1 to 100 inclusive; for example, 100 passes while 0 and
            // 101 fail.
            if (1 <= value && value < 101) {
               valid = true;
            }
         } else {
            int value = NullableUnboxer.unboxInt((Integer)inputState.absoluteValue.getValue());
            // An absolute value must be from 1 up to maxValue inclusive; with maxValue 50, 50
            // passes and 51 fails.
            if (1 <= value && value <= inputState.maxValue) {
               valid = true;
            }
         }

         return valid;
      default:
         QuoteFragment.Companion companion = QuoteFragment.Companion;
         FragmentNavUtils.popFragmentSafely((QuoteFragment)target);
         return Unit.INSTANCE;
      }
   }
}
