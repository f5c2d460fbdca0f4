package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The events messenger's mark-as-hired action (ConversationActionsViewModel.onUrlClicked, "messenger_action_mark_as_hired",
 * kind 2, the only kind in use): cancels a hired-status call still running and marks the conversation as hired in the
 * view model's scope ([SuspendActionLambda]: the hired call, then the reload and the "marked as hired" toast), as
 * [ConversationActionCallback] does for the archive.
 */
class ViewModelActionCallback(
    private val viewModel: ConversationActionsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.hiredStatusJob?.cancel()
        viewModel.hiredStatusJob = viewModel.viewModelScope.launch { SuspendActionLambda(viewModel)() }
    }
}
