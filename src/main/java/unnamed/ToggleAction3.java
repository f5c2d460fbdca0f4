/*
 * Runs one of two actions, chosen by kind. Kind 0 flips a Boolean MutableState. Any other kind
 * returns a new TrackingEventsStateHolder tied to the startup view model's clear method, instead
 * of Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction3 implements Function0 {
   public final int kind;
   public final Object target;

   public ToggleAction3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         MutableState state = (MutableState)this.target;
         // Unboxing throws NullPointerException if the state holds null.
         state.setValue(!(Boolean)state.getValue());
         break;
      default:
         return new TrackingEventsStateHolder(new InitializeFunction(0, (StartupViewModel)this.target, StartupViewModel.class, "clear", "clear()V", 0));
      }

      return Unit.INSTANCE;
   }
}
