/*
 * Runs as a no-argument function that starts the messenger. It launches a MessengerInitTask in the
 * view model's scope, then sets the view model's initialized flag, then sends it a CloseAction,
 * and returns Unit. These three steps happen in this order on each invoke, so calling it twice
 * launches a second task.
 */
package unnamed;

import de.talrato.profis.nativemessenger.NativeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnInitAction implements Function0 {
    public final NativeMessengerViewModel viewModel;

    public LaunchOnInitAction(NativeMessengerViewModel nativeMessengerViewModel) {
        this.viewModel = nativeMessengerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NativeMessengerViewModel viewModel = this.viewModel;
        // 3 = default mask for context and start arguments
        CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, null, new MessengerInitTask(viewModel, null), 3);
        viewModel.initialized = true;
        viewModel.sendInteraction(NativeAction.CloseAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
