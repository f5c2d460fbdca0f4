package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The events messenger's mark-as-not-hired action (ConversationActionsViewModel.onUrlClicked,
 * "messenger_action_mark_as_not_hired", kind 1, the only kind in use): cancels a hired-status call still running and
 * runs the other hired call over the view model in its scope ([UrlSubmitCoroutine]: the use case's call, then the
 * reload and the "done" toast), as [ViewModelActionCallback] does for mark-as-hired.
 */
class ViewModelTaskCallback(
    private val viewModel: ConversationActionsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.hiredStatusJob?.cancel()
        viewModel.hiredStatusJob = viewModel.viewModelScope.launch { UrlSubmitCoroutine(viewModel).invoke(this) }
    }
}
