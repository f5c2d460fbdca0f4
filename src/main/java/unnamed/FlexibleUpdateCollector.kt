/*
 * Collects the update view model's contentFlow for the main activity and turns each UpdateState
 * into a visible reaction. A dialog state launches ShowUpdateDialogAction on the view model's
 * scope, the hidden state shows an up-to-date toast, and the dismissed state hides the splash. An
 * install prompt inflates the splash stub if needed, wires its accept and reject buttons to the
 * state's callbacks and fades it in. Every emission is logged before dispatch.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.quarevio.askcharlie.MainActivity
import de.quarevio.askcharlie.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class FlexibleUpdateCollector(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The passed scope is unused; collect suspends for as long as the flow runs, so the coroutine
     * calling invoke stays busy until the flow completes or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getUpdateViewModel().contentFlow
            .collect(FlexibleUpdateEventHandler(activity))
    }

    class FlexibleUpdateEventHandler(
        private val activity: MainActivity
    ) : FlowCollector<UpdateState> {

        override suspend fun emit(value: UpdateState) {
            Log2.logDebug("Received Flexible Update Event: $value")
            when (value) {
                is UpdateState.ShowDialogState -> handleShowDialogUpdate(value)
                UpdateState.HiddenState -> showUpToDateToast()
                is UpdateState.InstallPromptState -> showInstallPromptSplash(value)
                UpdateState.DismissedState -> activity.hideSplash()
            }
        }

        private fun handleShowDialogUpdate(update: UpdateState.ShowDialogState) {
            val vm = activity.getUpdateViewModel()
            // The dialog runs in a new coroutine on the view model's scope, so emit returns
            // without waiting and the next update can be collected meanwhile.
            vm.viewModelScope.launch(block = ShowUpdateDialogAction(update))
        }

        private fun showUpToDateToast() {
            CorePluginMessages.showToast(ResourceUtilsKt2.getStringRes(R.string.check_for_update_up_to_date))
        }

        private fun showInstallPromptSplash(updateState: UpdateState.InstallPromptState) {
            val splashStubBinding = activity.splashBinding
            // If splashBinding is still null after the inflate, every safe call below is skipped
            // and no prompt appears.
            if (splashStubBinding == null) {
                activity.binding?.splashStub?.inflate()
            }

            // setOnClickListener replaces any earlier listener, so the buttons always call back
            // into the most recent InstallPromptState.
            activity.splashBinding?.rejectButton?.setOnClickListener {
                updateState.onInstallRejected()
            }
            activity.splashBinding?.acceptButton?.setOnClickListener {
                updateState.onInstallAccepted()
            }
            activity.splashBinding?.root?.apply {
                // The view starts fully transparent and fades to opaque over 200 ms;
                // setListener(null) removes any listener left on this view's animator from an
                // earlier animation.
                alpha = 0f
                isVisible = true
                animate().alpha(1f).setListener(null).setDuration(200)
            }
        }
    }
}
