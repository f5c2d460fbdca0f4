/*
 * Starts a coroutine in the chat overview view model's scope each time it is invoked, running a
 * new ResumeLambda for that view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0<Unit> {
   public final ChatOverviewViewModel viewModel;

   public LaunchAction(ChatOverviewViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Unit invoke() {
      ChatOverviewViewModel viewModel = this.viewModel;
      ZD.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ResumeLambda(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
