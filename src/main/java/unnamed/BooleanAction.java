/*
 * Runs one of three actions on its target, chosen by kind, as a no-argument Kotlin function. Kind
 * 0 reads a boolean held in a Compose MutableState and returns its negation. Kind 1 sets such a
 * state to false. Any other kind invokes the target as a Function0, or does nothing if the target
 * is null.
 */
package unnamed;

// MutableValue is a Kotlin typealias of Compose's MutableState, which javac cannot see.
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0 {
   public final int kind;
   public final Object target;

   public BooleanAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            Function0 action = (Function0)this.target;
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         } else {
            Boolean value = false;
            ((MutableState)this.target).setValue(value);
            return Unit.INSTANCE;
         }
      } else {
         MutableState state = (MutableState)this.target;
         boolean value = (Boolean)state.getValue();
         // Only this branch returns a Boolean instead of Unit, and it reads the state without
         // changing it.
         return !value;
      }
   }
}
