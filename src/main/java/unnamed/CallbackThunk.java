/*
 * Wraps one of two click actions as a no-argument function chosen by kind. Kind 0 stores an option
 * as a dropdown's selection, clears its error flag, collapses it, and then tells the optional
 * selection listener. Any other kind passes a quote attachment's internal id to a one-argument
 * callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackThunk implements Function0 {
   public final int kind;
   public final Object target;
   public final Object payload;

   public CallbackThunk(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         DropdownState state = (DropdownState)this.target;
         MutableState selected = state.getSelectedElement();
         BaseSelectItem option = (BaseSelectItem)this.payload;
         selected.setValue(option);
         // The same FALSE value both hides the error and closes the dropdown.
         Boolean hidden = Boolean.FALSE;
         state.getShowError().setValue(hidden);
         state.isExpanded().setValue(hidden);
         Function1 listener = state.getOnSelectionChanged();
         // The listener may be null; the state changes above happen either way.
         if (listener != null) {
            listener.invoke(option);
         }
         break;
      default:
         Long id = ((QuoteAttachment)this.payload).internalId;
         ((Function1)this.target).invoke(id);
      }

      return Unit.INSTANCE;
   }
}
