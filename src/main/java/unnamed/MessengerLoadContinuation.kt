package unnamed

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun MessengerFragment.messengerDialogs() {
    // Collection ends with the fragment's lifecycleScope; collectLatest cancels unfinished
    // handling when a newer event arrives.
    lifecycleScope.launch {
        viewModel.messengerDialSupervisor.events
            .collectLatest { messengerDialog ->
                when (messengerDialog) {
                    is MessengerDialog.SuccessDialog -> showSuccessDialog(messengerDialog.message)
                    is MessengerDialog.ErrorDialog -> showErrorDialog(messengerDialog.message)
                }
            }
    }
}

/** A success message, shown as the app's success text (CorePluginMessages). */
private fun MessengerFragment.showSuccessDialog(message: String) = CorePluginMessages.showSuccessText(message)

/** An error message in the app's alert dialog, under the default error title (as ActionHandler). */
private fun MessengerFragment.showErrorDialog(message: String) =
    DialogUtils.showAlertFragment(ErrorDialogModel(getStringRes(R.string.error_defaultTitle), message))
