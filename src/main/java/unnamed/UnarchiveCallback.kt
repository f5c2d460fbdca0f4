package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The events messenger's unarchive action (ConversationActionsViewModel.onUrlClicked, "messenger_action_unarchive"):
 * cancels an unarchive still running and unarchives the conversation in the view model's scope
 * ([FetchAndNotifyCoroutine]: the state call, then the reload and its toast), as [ConversationActionCallback] archives.
 */
class UnarchiveCallback(
    private val viewModel: ConversationActionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.unarchiveJob?.cancel()
        viewModel.unarchiveJob = viewModel.viewModelScope.launch { FetchAndNotifyCoroutine(viewModel).fetchAndNotify() }
    }
}
